/*
 * Holds one station tile in the station grid and draws it from a Station: it loads the image and
 * marks submitted stations with a tick, a darkened image and a disabled tap area. Clicks on an
 * enabled tile send the last bound station to the QrItemListener.
 */
package com.bralevio.eventapp.ui.station;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ViewStationItemBinding;
import com.bralevio.eventapp.model.Station;
import com.bralevio.eventapp.util.ImageLoader;

public class QrItemView extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private QrItemListener listener;
    private Station station;

    private ViewStationItemBinding binding;

    /**
     * DataBindingUtil.bind can return null for a view without a binding layout. In that case no
     * click listener is attached, and update only remembers the station.
     */
    public QrItemView(View itemView, QrItemListener listener) {
        super(itemView);
        context = itemView.getContext();
        binding = DataBindingUtil.bind(itemView);
        this.listener = listener;
        if (binding != null)
            binding.container.setOnClickListener(this);
    }

    public void update(Station station) {
        this.station = station;
        if (binding != null) {

            ImageLoader.glideImageLoadCenter(binding.image, station.getImage());

            // Holders are recycled between stations, so each branch sets the tick, the colour
            // filter and the enabled state. Without that, a tile could keep the tick or dimming
            // left by a station bound before it.
            if (station.getHasSubmitted() == Constants.SubmitStatus.SUBMITTED) {
                binding.tick.setVisibility(View.VISIBLE);
                binding.image.setColorFilter(ContextCompat.getColor(context, R.color.black50), PorterDuff.Mode.SRC_ATOP);
                binding.container.setEnabled(false);

            } else {
                binding.tick.setVisibility(View.INVISIBLE);
                binding.image.clearColorFilter();
                binding.container.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A click that comes before the first update, or with no listener set, is ignored.
        if(station != null && listener!= null){
            listener.onItemClick(station);
        }
    }

    public interface QrItemListener{
        void onItemClick(Station station);
    }
}
