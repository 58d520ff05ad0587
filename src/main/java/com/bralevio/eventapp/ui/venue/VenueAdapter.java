/*
 * Adapts a list of Venue objects to rows drawn by VenueItemView, reusing recycled row views.
 */
package com.bralevio.eventapp.ui.venue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Venue;

import java.util.ArrayList;

public class VenueAdapter extends ArrayAdapter<Venue> {

    public VenueAdapter(@NonNull Context context, @NonNull ArrayList<Venue> venues) {
        // The layout id 0 is never used, because getView builds its own rows.
        super(context, 0, venues);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = new VenueItemView(getContext());
        }

        // The cast holds because this adapter only creates VenueItemView rows, so any recycled
        // view it gets back is one.
        VenueItemView venueItemView = (VenueItemView) view;
        venueItemView.update(getItem(position));

        return venueItemView;
    }
}
