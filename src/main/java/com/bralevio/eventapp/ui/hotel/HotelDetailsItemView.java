/*
 * List row that shows a title and an optional description line, filled either from a HotelDetails
 * record or from a Venue. A null or empty description hides its line, and each update sets the
 * visibility again, so a recycled row does not keep the previous item's state.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewHotelItemBinding;
import com.bralevio.eventapp.model.HotelDetails;
import com.bralevio.eventapp.model.Venue;

public class HotelDetailsItemView extends FrameLayout {

    private ViewHotelItemBinding binding;

    public HotelDetailsItemView(@NonNull Context context) {
        super(context);

        // In the layout editor no binding is inflated, so binding stays null there and update must
        // not be called.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hotel_item, this, true);
        }
    }

    /**
     * Title comes from the name; the description line uses the short description, not the full
     * one.
     */
    public void update(HotelDetails data) {
        binding.title.setText(data.getName());

        if (!TextUtils.isEmpty(data.getShortDescription())) {
            binding.desc.setVisibility(VISIBLE);
            binding.desc.setText(data.getShortDescription());
        } else {
            binding.desc.setVisibility(GONE);
        }


    }

    /**
     * Same layout, with the venue's name as title and getVenue's text as the description line.
     */
    public void update(Venue venue) {
        binding.title.setText(venue.getName());

        if (!TextUtils.isEmpty(venue.getVenue())) {
            binding.desc.setVisibility(VISIBLE);
            binding.desc.setText(venue.getVenue());
        } else {
            binding.desc.setVisibility(GONE);
        }
    }

}
