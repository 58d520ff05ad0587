/*
 * Draws one survey row with its name, a description that is hidden when empty, and a marker shown
 * when the submission status is completed, compared without regard to case.
 */
package com.bralevio.eventapp.ui.survey;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ViewSurveyItemBinding;
import com.bralevio.eventapp.model.Survey;

public class SurveyItemView extends FrameLayout {

    private ViewSurveyItemBinding binding;

    public SurveyItemView(@NonNull Context context) {
        super(context);
        // In the layout editor nothing is inflated and binding stays null, so update must not be
        // called there.
        if (!isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(inflater, R.layout.view_survey_item, this, true);
        }
    }

    public void update(Survey survey) {
        binding.title.setText(survey.getName());
        // A null or empty description uses GONE, so the row takes no space for the missing text.
        if(TextUtils.isEmpty(survey.getDescription())){
            binding.desc.setVisibility(GONE);
        }else{
            binding.desc.setVisibility(VISIBLE);
        }

        binding.desc.setText(survey.getDescription());

        // getSubmissionStatus() is called on directly, so it must not return null.
        if(survey.getSubmissionStatus().equalsIgnoreCase(Constants.SurveyStatus.COMPLETED)) {
            binding.done.setVisibility(VISIBLE);
        }else{
            binding.done.setVisibility(GONE);
        }
    }
}
