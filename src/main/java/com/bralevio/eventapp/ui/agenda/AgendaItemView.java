/*
 * Renders one agenda row either as a bare heading or as a full entry with time range, speakers,
 * location and a "more" marker. update picks the layout from the agenda's view type and, for both
 * types, hides the sections that have no data, so a reused view shows only this item's parts.
 * Times that fail to parse are logged and left blank.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ViewAgendaItemBinding;
import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.model.Speaker;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class AgendaItemView extends FrameLayout {
    private ViewAgendaItemBinding binding;

    public AgendaItemView(@NonNull Context context) {
        super(context);
        // The binding is not inflated in the layout editor preview, so update must not be called
        // there because binding would still be null.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_agenda_item, this, true);
        }
    }

    public void update(Agenda agenda) {
        // view type 1 shows only a title row, 0 shows a full agenda entry
        if (agenda.getViewType() == Constants.ViewType.TITLE) {
            binding.mainContainer.setVisibility(GONE);
            binding.title.setVisibility(VISIBLE);
            binding.title.setText(agenda.getName());
        } else if (agenda.getViewType() == Constants.ViewType.ITEM) {
            binding.mainContainer.setVisibility(VISIBLE);
            binding.title.setVisibility(GONE);

            binding.name.setText(agenda.getName());
            DateTime startTime = null;
            DateTime endTime;


            // Each time is converted on its own, so one bad value blanks only its own field.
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
            binding.startTime.setText(startTime == null ? "" : startTime.toString("HH:mm"));
            binding.endTime.setText(endTime == null ? "" : endTime.toString("HH:mm"));
            // The dash between the times is shown only when both times are present.
            if (startTime != null && endTime != null) {
                binding.dash.setVisibility(VISIBLE);
            } else {
                binding.dash.setVisibility(GONE);
            }

            ArrayList<Speaker> speakerList = agenda.getSpeakerList();
            if (speakerList != null && speakerList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                // Joins the speakers with commas and puts " & " before the last one: A with
                // position CEO, then B and C gives "A (CEO) , B & C", and two speakers A and B
                // give "A & B".
                for (int i = 0; i < speakerList.size(); i++) {
                    Speaker speaker = speakerList.get(i);
                    builder.append(speaker.getName());
                    if (!TextUtils.isEmpty(speaker.getPosition())) {
                        builder.append(" (");
                        builder.append(speaker.getPosition());
                        builder.append(") ");
                    }
                    if (i < speakerList.size() - 2) {
                        builder.append(", ");
                    } else if (i < speakerList.size() - 1) {
                        builder.append(" & ");
                    }
                }
                binding.speaker.setText(builder.toString());
                binding.speakerContainer.setVisibility(VISIBLE);
            } else {
                binding.speakerContainer.setVisibility(GONE);
            }

            // The location row is shown only when the location is non-empty.
            if (!TextUtils.isEmpty(agenda.getLocation())) {
                binding.locationContainer.setVisibility(VISIBLE);
                binding.location.setText(agenda.getLocation());
            } else {
                binding.locationContainer.setVisibility(GONE);
            }

            // The "more" marker appears exactly for entries with an image, the same entries
            // AgendaFragment's click handler opens in AgendaDetailsActivity.
            if (!TextUtils.isEmpty(agenda.getImage())) {
                binding.more.setVisibility(VISIBLE);
            } else {
                binding.more.setVisibility(GONE);
            }
        }
    }
}
