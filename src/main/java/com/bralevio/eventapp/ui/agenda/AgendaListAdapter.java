/*
 * Adapts a list of Venue objects for a ListView and draws each row with the HotelDetailsItemView
 * from the hotel screens.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.ui.hotel.HotelDetailsItemView;

import java.util.ArrayList;

public class AgendaListAdapter extends ArrayAdapter<Venue> {
    public AgendaListAdapter(@NonNull Context context, @NonNull ArrayList<Venue> objects) {
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Only HotelDetailsItemView rows are created here, so a recycled convertView can be cast
        // safely; update rebinds it to the venue at this position.
        if (convertView == null) {
            convertView = new HotelDetailsItemView(getContext());
        }
        HotelDetailsItemView view = (HotelDetailsItemView) convertView;
        view.update(getItem(position));
        return convertView;
    }
}
