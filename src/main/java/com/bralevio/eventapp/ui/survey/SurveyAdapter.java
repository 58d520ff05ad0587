/*
 * Gives each survey row a SurveyItemView that is built in code and reused through convertView. The
 * layout id of 0 passed to ArrayAdapter is never inflated, because getView builds every row
 * itself.
 */
package com.bralevio.eventapp.ui.survey;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Survey;

import java.util.ArrayList;

public class SurveyAdapter extends ArrayAdapter<Survey> {

    public SurveyAdapter(@NonNull Context context, @NonNull ArrayList<Survey> surveys) {
        super(context, 0, surveys);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is. update rewrites the title, the description and the
        // completed marker, so nothing from the previous survey stays.
        if (convertView == null) {
            convertView = new SurveyItemView(getContext());
        }

        ((SurveyItemView) convertView).update(getItem(position));
        return convertView;
    }
}
