/*
 * Row view for one hotel in HotelActivity's list; it inflates the hotel item layout and fills only
 * the title with the hotel's name.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewHotelItemBinding;
import com.bralevio.eventapp.model.Hotel;

public class HotelItemView extends FrameLayout {

    private ViewHotelItemBinding binding;

    public HotelItemView(@NonNull Context context) {
        super(context);

        // In the layout editor the binding is not created, so update would fail there on the null
        // binding.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hotel_item, this, true);
        }
    }

    public void update(Hotel data) {
        // Only the title is set; the layout's description view is left as the layout defines it.
        binding.title.setText(data.getName());


    }

}
