/*
 * Shows one pager page per survey question, loads the questions with a background job and walks
 * the user through answering them in order. start packs the Event and Survey as JSON extras, and
 * onCreate unpacks them. A survey that is already completed goes straight to the done view;
 * otherwise onCreate queues GetSurveyQuestionJob. Results arrive as SurveyEvent messages handled
 * on the main thread: the loaded list fills the pager, and each submit result stores the answer in
 * surveyQuestions and moves to the next page. surveyQuestions is the activity's own record of
 * saved answers, indexed like the pager pages.
 */
package com.bralevio.eventapp.ui.survey;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ActivitySurveyQuestionBinding;
import com.bralevio.eventapp.event.SurveyEvent;
import com.bralevio.eventapp.job.GetSurveyQuestionJob;
import com.bralevio.eventapp.job.SubmitSurveyQuestionJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Survey;
import com.bralevio.eventapp.model.SurveyQuestion;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.ViewPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyQuestionActivity extends BaseActivity {
    private static final String SURVEY = "survey";
    private static final String EVENT = "event";

    private ViewPagerAdapter viewPagerAdapter;
    private ActivitySurveyQuestionBinding binding;
    private Event event;
    private Survey survey;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getFragment may return null for a page that is not yet created, and instanceof then
            // skips it. Each fragment holds its own deserialized copy of its question, so copying
            // the answer from surveyQuestions lets a page revisited after Back show the answer
            // last saved.
            Fragment fragment = viewPagerAdapter.getFragment(position);
            if(fragment instanceof SurveyQuestionFragment) {
                ((SurveyQuestionFragment) fragment).setAnswer(surveyQuestions.get(position).getAnswer());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private SurveyQuestionListener surveyQuestionListener = new SurveyQuestionListener() {
        @Override
        public void onSubmit(SurveyQuestion surveyQuestion) {
            // surveyQuestion is the fragment's copy holding the new answer, while surveyQuestions
            // at the current position holds the last saved one.
            int position =  binding.viewPager.getCurrentItem();
            if(position < viewPagerAdapter.getCount()) {
                // A non-empty answer that isUpdated reports as changed goes to the server behind a
                // loading dialog. Otherwise, if a saved answer exists, the submit result handler
                // is called directly with this screen's Event id, so its id check passes and the
                // pager advances without a request. With both answers empty nothing happens, so an
                // unanswered question keeps the user on its page.
                if(!TextUtils.isEmpty(surveyQuestion.getAnswer())
                        && surveyQuestion.isUpdated(surveyQuestions.get(position).getAnswer())) {
                    showLoadingDialog();
                    MyApplication.addJobInBackground(new SubmitSurveyQuestionJob(surveyQuestion));
                }
                else if(!TextUtils.isEmpty(surveyQuestions.get(position).getAnswer())) {
                    onHandle(new SurveyEvent.OnSubmitSurveyQuestion(event.getId(), surveyQuestion));
                }
            }
        }

        @Override
        public void onBack() {
            int position = binding.viewPager.getCurrentItem();
            // Back on the first page is ignored, and the fragment also hides its Back button
            // there.
            if(position > 0) {
                binding.viewPager.setCurrentItem(position - 1);
            }
        }
    };

    /**
     * Empty until the OnGetSurveyQuestion handler replaces it wholesale with the loaded list.
     */
    private ArrayList<SurveyQuestion> surveyQuestions = new ArrayList<>();

    /**
     * Both models travel as JSON strings under the SURVEY and EVENT keys and are rebuilt in
     * onCreate.
     */
    public static void start(Context context, Event event, Survey survey) {
        Intent intent = new Intent(context, SurveyQuestionActivity.class);
        intent.putExtra(SURVEY, survey.toJson());
        intent.putExtra(EVENT, event.toJson());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_question);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_close_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        event = Event.deserialize(getIntent().getStringExtra(EVENT));
        survey = Survey.deserialize(getIntent().getStringExtra(SURVEY));
        setToolbarTitle(survey.getName());

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);

        // Starts with the question container not shown while the questions load.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // equalsIgnoreCase here requires getSubmissionStatus to be non-null.
        if(survey.getSubmissionStatus().equalsIgnoreCase(Constants.SurveyStatus.COMPLETED)) {
            Util.setListShown(binding.doneContainer, binding.progressContainer, true, true);
        }
        else {
            MyApplication.addJobInBackground(new GetSurveyQuestionJob(survey.getId()));
        }
    }

    /**
     * Jumps to the first question without an answer; for example, answers "4", "", "" select page
     * 1. If every answer is filled, it leaves the current page alone.
     */
    private void goToSpecificPage() {
        for(int i = 0; i < surveyQuestions.size(); i++) {
            if(TextUtils.isEmpty(surveyQuestions.get(i).getAnswer())) {
                binding.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnGetSurveyQuestion event) {
        // Results carrying a different id are ignored; the id compared is this activity's Event
        // id.
        if(this.event.getId() == event.getEventId()) {
            this.surveyQuestions = event.getSurveyQuestions();

            // isComplete starts true, so an empty question list also ends on the done view.
            boolean isComplete = true;
            for(int i = 0; i < surveyQuestions.size(); i++) {
                // Each question is given its position, the total and whether it is last before it
                // is serialized into its fragment. The fragment uses these for its progress bar,
                // its Next or Submit label and its Back button.
                SurveyQuestion surveyQuestion = surveyQuestions.get(i)
                        .setIndex(i)
                        .setTotal(surveyQuestions.size())
                        .setCompleteSurvey(i + 1 == surveyQuestions.size());

                viewPagerAdapter.addFragment(SurveyQuestionFragment.newInstance(surveyQuestion)
                        .setListener(surveyQuestionListener), "");

                if(TextUtils.isEmpty(surveyQuestion.getAnswer())) {
                    isComplete = false;
                }
            }

            if(isComplete) {
                Util.setListShown(binding.doneContainer, binding.progressContainer, true, true);
            }
            else {
                // The adapter is attached only on this branch, after every fragment has been
                // added.
                binding.viewPager.setAdapter(viewPagerAdapter);
                // Posting with a 50 ms delay makes setCurrentItem run on a later pass of the main
                // thread than setAdapter.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToSpecificPage();
                    }
                }, 50);

                Util.setListShown(binding.container, binding.progressContainer, true, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnGetSurveyQuestionFailed event) {
        if(this.event.getId() == event.getEventId()) {
            // On failure the container is shown anyway and the message is toasted.
            Util.setListShown(binding.container, binding.progressContainer, true, true);
            ToastUtil.show(this, event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnSubmitSurveyQuestion event) {
        if(this.event.getId() == event.getEventId()) {
            // The saved answer is updated before advancing, so onPageSelected and later submits
            // compare against it.
            updateSurveyQuestion(event.getSurveyQuestion());
            int position = binding.viewPager.getCurrentItem();
            int count = viewPagerAdapter.getCount();
            // Moving past the last page is the finish case. For example, with 3 questions,
            // submitting on page 2 gives position 3 == count, which switches to the done view;
            // setCurrentItem is still called with 3.
            if(position < count) {
                position += 1;
                if(position == count) {
                    Util.setListShown(binding.container, binding.doneContainer, false, true);
                }
                binding.viewPager.setCurrentItem(position);
            }

            // Runs even when the call came directly from onSubmit, where no dialog was shown.
            dismissLoadingDialog();
        }
    }

    private void updateSurveyQuestion(SurveyQuestion surveyQuestion) {
        for(int i = 0; i < surveyQuestions.size(); i++) {
            // Matches by id rather than by position, and every entry with that id is updated.
            if(surveyQuestion.getId() == surveyQuestions.get(i).getId()) {
                surveyQuestions.get(i).setAnswer(surveyQuestion.getAnswer());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnSubmitSurveyQuestionFailed event) {
        // There is no id check here, so any submit failure closes the dialog and shows its
        // message.
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, which ties the @Subscribe handlers to that span.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    /**
     * Implemented once by the activity and handed to each fragment through setListener.
     */
    public interface SurveyQuestionListener {
        void onSubmit(SurveyQuestion surveyQuestion);
        void onBack();
    }
}
