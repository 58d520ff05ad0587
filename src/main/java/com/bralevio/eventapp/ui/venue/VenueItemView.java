/*
 * Draws one venue row with its name, place, start and end times and an image, all set by update
 * each time the row is bound.
 */
package com.bralevio.eventapp.ui.venue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewVenueItemBinding;
import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.util.ImageLoader;

import org.joda.time.DateTime;

public class VenueItemView extends FrameLayout {

    private ViewVenueItemBinding binding;

    public VenueItemView(@NonNull Context context) {
        super(context);

        // In edit mode, as in a layout preview, nothing is inflated and binding stays null.
        if (isInEditMode()) {
            return;
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_venue_item, this, true);
    }

    public void update(Venue venue) {
        binding.title.setText(venue.getName());
        binding.location.setText(venue.getVenue());

        // Start and end are parsed separately, so a time that fails to parse is logged and left
        // blank without hiding the other.
        DateTime startDate = null;
        try {
            startDate = new DateTime(venue.getStartTime());
        } catch (IllegalArgumentException | NullPointerException ex) {
            ex.printStackTrace();
        }

        DateTime endDate = null;
        try {
            endDate = new DateTime(venue.getEndTime());
        } catch (IllegalArgumentException | NullPointerException ex) {
            ex.printStackTrace();
        }

        // "HH" is the 0–23 hour, so half past midnight shows as "00:30".
        binding.startTime.setText(startDate == null ? "" : startDate.toString("HH:mm"));
        binding.endTime.setText(endDate == null ? "" : endDate.toString("HH:mm"));

        // The dash between the times shows only when both times parsed. For example, a start with
        // no parsable end shows just the start time.
        if (startDate != null && endDate != null) {
            binding.dash.setVisibility(View.VISIBLE);
        } else {
            binding.dash.setVisibility(View.GONE);
        }

        // This runs on every bind, so a recycled row's icon is replaced with this venue's image.
        ImageLoader.glideImageLoadCenterCrop(binding.icon, R.drawable.app_icon, venue.getImage());
    }

}
