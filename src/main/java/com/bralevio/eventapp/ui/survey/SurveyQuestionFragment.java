/*
 * Renders one survey question inside the activity's pager. It shows a segmented progress bar, the
 * numbered question text, Next or Submit and Back buttons, and either a star rating or a text
 * field for the answer. newInstance stores the question as JSON in the arguments, and onCreate
 * rebuilds a private copy that the view setup in onViewCreated reads. Star taps write the answer
 * into that copy at once, while typed text is copied in only when Submit is clicked, and the copy
 * is then handed to the listener. The activity can push a saved answer back in through setAnswer.
 */
package com.bralevio.eventapp.ui.survey;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.FragmentSurveyQuestionBinding;
import com.bralevio.eventapp.model.SurveyQuestion;
import com.bralevio.eventapp.ui.BaseFragment;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.RateStarView;

public class SurveyQuestionFragment extends BaseFragment implements View.OnClickListener {
    private static final String SURVEY_QUESTION = "survey_question";

    private FragmentSurveyQuestionBinding binding;
    /**
     * Set only through setListener and not kept in the arguments; onClick does nothing while it is
     * null.
     */
    private SurveyQuestionActivity.SurveyQuestionListener listener;
    private SurveyQuestion surveyQuestion;

    public static SurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion) {
        Bundle bundle = new Bundle();
        bundle.putString(SURVEY_QUESTION, surveyQuestion.toJson());

        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for instances built through newInstance.
        surveyQuestion = SurveyQuestion.deserialize(getArguments().getString(SURVEY_QUESTION));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_question, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initIndexLayout();
        initSurveyQuestion();
        initButton();
        initAnswerView();
    }

    // view type 1 shows the star rating, view type 2 the free text field
    private void initAnswerView() {
        if(surveyQuestion.getViewType() == Constants.SurveyQuestionType.RATE) {
            String ratingStr = surveyQuestion.getAnswer();
            // An answer that is not an integer, including an empty one, shows zero stars.
            int rating = (Util.isInteger(ratingStr)) ? Integer.parseInt(ratingStr) : 0;

            binding.rateView.setEnableRate(true)
                    .setRate(rating)
                    .setRateStarListener(rateStarListener);
            binding.rateContainer.setVisibility(View.VISIBLE);
            binding.textContainer.setVisibility(View.GONE);
        }
        else if(surveyQuestion.getViewType() == Constants.SurveyQuestionType.TEXT) {
            String text = surveyQuestion.getAnswer();
            // An empty answer leaves whatever text the field already holds instead of clearing it.
            if(!TextUtils.isEmpty(text)) {
                binding.textContainer.setText(text);
            }

            binding.rateContainer.setVisibility(View.GONE);
            binding.textContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initButton() {
        // The index is zero-based, so with a total of 5, index 4 shows Submit and index 0 hides
        // Back.
        if(surveyQuestion.getIndex() + 1 == surveyQuestion.getTotal()) {
            binding.submit.setText(R.string.submit);
        }
        else {
            binding.submit.setText(R.string.next);
        }

        if(surveyQuestion.getIndex() == 0) {
            Util.setViewShown(binding.back, false);
        }
        else {
            Util.setViewShown(binding.back, true);
        }

        binding.submit.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    private void initSurveyQuestion() {
        // Uses the question's own sequence number, not the pager index, giving text such as "3)
        // description".
        String question = String.valueOf(surveyQuestion.getSequence()) + ") "+ surveyQuestion.getDescription();
        binding.question.setText(question);
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public SurveyQuestionFragment setListener(SurveyQuestionActivity.SurveyQuestionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if(view == binding.submit) {
            if(listener != null) {
                // Only text answers need copying here, because rating answers were already stored
                // by rateStarListener.
                if(surveyQuestion.getViewType() == Constants.SurveyQuestionType.TEXT) {
                    String text = binding.textContainer.getText().toString();
                    surveyQuestion.setAnswer(text);
                }

                listener.onSubmit(surveyQuestion);
            }
        }
        else if(view == binding.back) {
            if(listener != null) {
                listener.onBack();
            }
        }
    }

    private void initIndexLayout() {
        int count = surveyQuestion.getTotal();
        int index = surveyQuestion.getIndex();

        // Adds one segment per question and fills those up to and including the current one; for
        // example, index 1 of 4 gives two filled and two empty segments.
        for(int i = 0; i < count; i++) {
            if(i <= index) {
                binding.indexBar.addView(getView(true));
            }
            else {
                binding.indexBar.addView(getView(false));
            }
        }
    }

    private View getView(boolean isCompleted) {
        // Each segment is 8 dp high with weight 1 and 2 dp side margins, so the segments share the
        // bar's width equally.
        int height = Util.dpToPx(getActivity(), 8);
        View view = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, height, 1);
        int marginH = Util.dpToPx(getActivity(), 2);
        params.setMargins(marginH, 0, marginH, 0);
        view.setLayoutParams(params);

        if(isCompleted) {
            view.setBackgroundResource(R.drawable.btn_primary_color_round);
        }
        else {
            view.setBackgroundResource(R.drawable.btn_black20_curve);
        }

        return view;
    }

    private RateStarView.RateStarListener rateStarListener = new RateStarView.RateStarListener() {
        @Override
        public void onRate(int rate) {
            // Stored as the decimal string that initAnswerView parses back into a star count.
            surveyQuestion.setAnswer(String.valueOf(rate));
        }
    };

    public void setAnswer(String answer) {
        // A null answer, or one equal ignoring case, is skipped, so the view is rebuilt only on a
        // real change; initAnswerView needs the binding created in onCreateView.
        if(answer != null && !answer.equalsIgnoreCase(surveyQuestion.getAnswer())) {
            surveyQuestion.setAnswer(answer);
            initAnswerView();
        }
    }
}
