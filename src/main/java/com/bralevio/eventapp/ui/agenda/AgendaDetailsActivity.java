/*
 * Shows one agenda entry's title, venue, time range, date and optional image, all taken from JSON
 * in the launching intent. start serializes the entry and onCreate deserializes it. A start or end
 * time that fails to convert is logged and left out of the display. Tapping the image opens it in
 * a photo viewer that holds just that one photo.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityAgendaDetailsBinding;
import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class AgendaDetailsActivity extends BaseActivity {

    private static final String AGENDA = "agenda";
    private ActivityAgendaDetailsBinding binding;
    private Agenda agenda;

    /**
     * A null agenda is sent as an empty string; what onCreate then gets back depends on
     * Agenda.deserialize.
     */
    public static void start(Context context, @Nullable Agenda agenda) {
        Intent intent = new Intent(context, AgendaDetailsActivity.class);
        intent.putExtra(AGENDA, agenda == null ? "" : agenda.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agenda_details);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        agenda = Agenda.deserialize(getIntent().getStringExtra(AGENDA));
        binding.title.setText(agenda.getName());
        binding.venue.setText(agenda.getLocation());
        DateTime startTime = null;
        DateTime endTime;


        // The start and end times are converted in separate try blocks, so a bad end time does not
        // hide a good start time, and the other way round.
        try {
            startTime = new DateTime(agenda.getStartTime());
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            endTime = new DateTime(agenda.getEndTime());
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            endTime = null;
        }
        // Builds the time text from whichever times parsed: for example, both give "09:00 -
        // 10:30", only a start gives "09:00", and neither gives "".
        String time = "";
        if (startTime != null) {
            // "HH" is the 00-23 hour, so half past midnight shows as "00:30".
            time += startTime.toString("HH:mm");
        }
        if (startTime != null && endTime != null) {
            time += " - ";
        }
        if (endTime != null) {
            time += endTime.toString("HH:mm");
        }
        binding.time.setText(time);
        // The date is the start's, so it is left empty with the start time.
        String date = startTime == null ? "" : startTime.toString("EEEE, dd MMMM yyyy");
        binding.date.setText(date);

        // The image view is made visible only when the agenda has a non-empty image; otherwise it
        // keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(agenda.getImage())) {
            binding.image.setVisibility(View.VISIBLE);
            ImageLoader.glideImageLoad(binding.image, R.drawable.app_icon, agenda.getImage());

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer opens at index 0 of a one-item list, titled with the agenda name.
                    Photo photo = new Photo(agenda.getImage());
                    ArrayList<Photo> photoList = new ArrayList<>();
                    photoList.add(photo);
                    PhotoViewPagerActivity.start(AgendaDetailsActivity.this, agenda.getName(), 0, photoList);
                }
            });
        }


    }
}
