/*
 * Shows one venue in full. start serializes the venue to JSON in the intent, and onCreate rebuilds
 * it to fill the title, place, date, description and image. The time view is always hidden, and
 * tapping the image opens a photo viewer holding that one image.
 */
package com.bralevio.eventapp.ui.venue;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityVenueDetailsBinding;
import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class VenueDetailsActivity extends BaseActivity {

    private static final String VENUE = "venue";

    private ActivityVenueDetailsBinding binding;

    /**
     * Kept as a field so the image click handler can still read it after onCreate returns.
     */
    private Venue venue;

    /**
     * The JSON goes under VENUE, the same key onCreate reads back with Venue.deserialize.
     */
    public static void start(Context context, Venue venue) {
        Intent intent = new Intent(context, VenueDetailsActivity.class);
        intent.putExtra(VENUE, venue.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_venue_details);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        venue = Venue.deserialize(getIntent().getStringExtra(VENUE));
        setToolbarTitle(venue.getName());

        binding.venue.setText(venue.getVenue());

        binding.time.setVisibility(View.GONE);

        // Formats as full weekday name, two-digit day, full month name and four-digit year. A
        // missing start time, or one that fails to parse, which is logged, leaves the date empty.
        String date = "";
        try {
            date = new DateTime(venue.getStartTime()).toString("EEEE, dd MMMM yyyy");
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
        binding.date.setText(date);

        // An empty or missing description skips the HTML rendering, so the view keeps its layout
        // content.
        if (!TextUtils.isEmpty(venue.getDescription())) {
            Util.setTextReadHtml(binding.description, venue.getDescription());
        }

        // Only a non-empty image address makes the view visible and clickable; otherwise it keeps
        // its layout visibility and gets no click handler.
        if (!TextUtils.isEmpty(venue.getImage())) {
            binding.image.setVisibility(View.VISIBLE);
            ImageLoader.glideImageLoad(binding.image, R.drawable.app_icon, venue.getImage());
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the single image in a one-item list and starts the viewer at index 0,
                    // with the venue name passed alongside.
                    Photo photo = new Photo(venue.getImage());
                    ArrayList<Photo> photoList = new ArrayList<>();
                    photoList.add(photo);
                    PhotoViewPagerActivity.start(VenueDetailsActivity.this, venue.getName(), 0, photoList);
                }
            });
        }
    }

}
