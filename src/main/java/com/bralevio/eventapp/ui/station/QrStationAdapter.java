/*
 * Feeds the station grid. It inflates view_station_item for each tile, wraps it in a QrItemView
 * that shares the one listener, and binds the station at that position. QrStationActivity replaces
 * the contents with clear followed by addAll, and each call redraws the whole grid.
 */
package com.bralevio.eventapp.ui.station;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.model.Station;

import java.util.ArrayList;

public class QrStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the list passed to the constructor itself, and clear and addAll change it in place.
     */
    private ArrayList<Station> stations;
    private QrItemView.QrItemListener listener;

    public QrStationAdapter(ArrayList<Station> stations, QrItemView.QrItemListener listener) {
        this.stations = stations;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_station_item, parent, false);
        return new QrItemView(v, listener );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QrItemView) {
            ((QrItemView) holder).update(stations.get(position));
        }
    }

    public void addAll(ArrayList<Station> stations){
        this.stations.addAll(stations);
        // notifyDataSetChanged rebinds every visible tile. That is enough here because the whole
        // list is replaced at once.
        notifyDataSetChanged();
    }

    public void clear(){
        this.stations.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles instead of throwing.
        return stations == null ? 0 : stations.size();
    }
}
