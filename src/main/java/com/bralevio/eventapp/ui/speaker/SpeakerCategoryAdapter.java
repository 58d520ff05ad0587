/*
 * Supplies speaker categories to a list view, showing each one in a CategoryItemView that is
 * reused as the list scrolls.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.SpeakerCategory;

import java.util.ArrayList;

public class SpeakerCategoryAdapter extends ArrayAdapter<SpeakerCategory>{

    public SpeakerCategoryAdapter(@NonNull Context context, @NonNull ArrayList<SpeakerCategory> category) {
        super(context, 0, category);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Builds a CategoryItemView only when there is nothing to recycle, then binds the category
        // at this position.
        if (convertView == null) {
            convertView = new CategoryItemView(getContext());
        }
        ((CategoryItemView) convertView).update(getItem(position));
        return convertView;
    }
}
