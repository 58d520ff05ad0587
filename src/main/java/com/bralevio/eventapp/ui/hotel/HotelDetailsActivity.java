/*
 * Displays one hotel detail record: name, HTML description, an optional image that opens in a
 * photo pager, and an optional code. Callers use start, which puts the record into the intent as
 * JSON; onCreate parses it back before filling the views.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityHotelDetailsBinding;
import com.bralevio.eventapp.model.HotelDetails;
import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import java.util.ArrayList;

public class HotelDetailsActivity extends BaseActivity {

    /**
     * Intent extra key for the JSON form of the HotelDetails record.
     */
    private static final String HOTEL_DETAILS = "hotel_details";

    private HotelDetails hotelDetails;

    private ActivityHotelDetailsBinding binding;

    /**
     * toJson here and HotelDetails.deserialize in onCreate must agree on the format; a null
     * hotelDetails fails at the toJson call.
     */
    public static void start(Context context, HotelDetails hotelDetails) {
        Intent intent = new Intent(context, HotelDetailsActivity.class);
        intent.putExtra(HOTEL_DETAILS, hotelDetails.toJson());
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_details);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        // Must run before any view is filled, since every later step reads from this record.
        hotelDetails = HotelDetails.deserialize(getIntent().getStringExtra(HOTEL_DETAILS));

        setToolbarTitle(hotelDetails.getName());

        binding.name.setText(hotelDetails.getName());
        // The description goes through an HTML-aware helper, so markup in it is rendered rather
        // than shown as raw text.
        Util.setTextReadHtml(binding.desc, hotelDetails.getDescription());

        // A null or empty image string hides the image view and attaches no click handler.
        if (!TextUtils.isEmpty(hotelDetails.getImage())) {
            binding.image.setVisibility(View.VISIBLE);
            ImageLoader.glideImageLoadCenterCrop(binding.image, hotelDetails.getImage());

            binding.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The pager receives a one-photo list opened at index 0 and titled with the
                    // hotel name.
                    Photo photo = new Photo(hotelDetails.getImage());
                    ArrayList<Photo> photos = new ArrayList<Photo>();
                    photos.add(photo);

                    PhotoViewPagerActivity.start(HotelDetailsActivity.this, hotelDetails.getName(), 0, photos);
                }
            });

        } else {
            binding.image.setVisibility(View.GONE);
        }

        // The code row appears only when the record has a non-empty code.
        if (!TextUtils.isEmpty(hotelDetails.getCode())) {
            binding.codeContainer.setVisibility(View.VISIBLE);
            binding.code.setText(hotelDetails.getCode());
        } else {
            binding.codeContainer.setVisibility(View.GONE);
        }

    }
}
