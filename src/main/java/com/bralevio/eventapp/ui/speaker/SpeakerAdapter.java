/*
 * Supplies speakers to a list view, showing each one in a SpeakerItemView that is reused as the
 * list scrolls.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Speaker;

import java.util.ArrayList;

public class SpeakerAdapter extends ArrayAdapter<Speaker> {

    public SpeakerAdapter(@NonNull Context context, @NonNull ArrayList<Speaker> speakers) {
        super(context, 0, speakers);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new SpeakerItemView is built only when there is no recycled view; a recycled view is
        // simply rebound to the item at this position.
        if (convertView == null) {
            convertView = new SpeakerItemView(getContext());
        }
        ((SpeakerItemView) convertView).update(getItem(position));
        return convertView;
    }
}
