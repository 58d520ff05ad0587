/*
 * Adapts a list of Hotel objects to ListView rows, each drawn by a HotelItemView that shows the
 * hotel's name.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Hotel;

import java.util.ArrayList;

public class HotelAdapter extends ArrayAdapter<Hotel> {

    public HotelAdapter(@NonNull Context context, @NonNull ArrayList<Hotel> objects) {
        // Resource id 0 is passed because getView builds its own rows instead of letting
        // ArrayAdapter inflate one.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast holds because this adapter only ever returns HotelItemView rows; a new row is
        // built when none is recycled.
        HotelItemView view = (HotelItemView) convertView;
        if (view == null) {
            view = new HotelItemView(getContext());
        }

        view.update(getItem(position));

        return view;
    }
}
