/*
 * Adapts HotelDetails records to ListView rows built from HotelDetailsItemView, reusing recycled
 * rows when the list offers them.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.HotelDetails;

import java.util.ArrayList;

public class HotelDetailsListAdapter extends ArrayAdapter<HotelDetails> {

    public HotelDetailsListAdapter(@NonNull Context context, @NonNull ArrayList<HotelDetails> objects) {
        // Resource id 0 is passed because getView builds its own rows.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast holds because this adapter only ever returns HotelDetailsItemView rows; a new
        // row is created when none is recycled.
        HotelDetailsItemView view = (HotelDetailsItemView) convertView;
        if (view == null) {
            view = new HotelDetailsItemView(getContext());
        }

        // The static type of getItem selects the HotelDetails overload of update, not the Venue
        // one.
        view.update(getItem(position));

        return view;
    }
}
