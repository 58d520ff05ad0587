/*
 * RecyclerView adapter that holds one of two lists, information details or flight details,
 * depending on which constructor built it, and binds each entry into an InformItemView. Each
 * constructor sets only one of the two fields. Counting, clearing and binding all check the
 * information list first and fall back to the flight list, so the list the constructor set drives
 * the display.
 */
package com.bralevio.eventapp.ui.information;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.model.Flight;
import com.bralevio.eventapp.model.Information;

import java.util.ArrayList;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Information.InformationDetails> information;
    ArrayList<Flight.FlightDetail> flightDetails;
    public InformationAdapter(ArrayList<Information.InformationDetails> information) {
        this.information = information;
    }

    public InformationAdapter(ArrayList<Flight.FlightDetail> flightDetails, boolean isFlight) {
        this.flightDetails = flightDetails;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_information_item, viewGroup, false);
        return new InformItemView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof InformItemView) {
            // The information list is used whenever it is non-null; position i indexes whichever
            // list is set.
            if (information != null) {
                ((InformItemView) viewHolder).update(information.get(i));
            } else if (flightDetails != null){
                ((InformItemView) viewHolder).update(flightDetails.get(i));
            }
        }
    }

    public void addAllFlight(ArrayList<Flight.FlightDetail> informationList) {
        this.flightDetails.addAll(informationList);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<Information.InformationDetails> informationList) {
        this.information.addAll(informationList);
        notifyDataSetChanged();
    }

    /**
     * Clears only the list in use; notifyDataSetChanged still runs when neither list is set.
     */
    public void clear() {
        if (information != null) {
            this.information.clear();
        } else if (flightDetails != null) {
            this.flightDetails.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero when neither list is set, otherwise the size of the list chosen by the same order
        // as in binding.
        int count = 0;
        if (information != null) {
            count = information.size();
        } else if (flightDetails != null) {
            count = flightDetails.size();
        }
        return count;
    }
}
