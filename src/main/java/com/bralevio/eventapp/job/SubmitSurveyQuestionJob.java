/*
 * Sends one survey answer for the current device and event as a queued background job and reports
 * the result over the event bus. onRun makes a blocking Retrofit call with the question id, the
 * answer and a completion flag. It then posts a success event carrying the question, or a failure
 * event with the server message. Exceptions go to shouldReRunOnThrowable for backoff or cancel,
 * and a cancel ends in onCancel.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.SurveyEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.model.SurveyQuestion;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class SubmitSurveyQuestionJob extends BaseJob {
    /**
     * Read only inside onRun, not at construction.
     */
    private SurveyQuestion surveyQuestion;

    public SubmitSurveyQuestionJob(SurveyQuestion surveyQuestion) {
        // The same priority as the station submit job.
        super(new Params(Priority.HIGH));
        this.surveyQuestion = surveyQuestion;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Context context = getApplicationContext();

        final String deviceId = UserHandler.getDeviceId(context);
        final int eventId = UserHandler.getEventId(context);

        // The completion flag travels as an int: true sends 1, false sends 0.
        Response<APIResult> response = ServiceGenerator.createService(TaskService.class)
                .submitSurveyQuestion(deviceId, eventId, surveyQuestion.getId(),
                        surveyQuestion.getAnswer(),
                        surveyQuestion.isCompleteSurvey() ? 1 : 0).execute();
        // A non-2xx reply posts no event.
        if (response.isSuccessful()) {
            APIResult data = response.body();
            if (data.getStatus().equals(Constants.APIStatus.SUCCESS)) {
                // The success event carries the event id and the same question object that was
                // sent.
                EventBusUtil.post(new SurveyEvent.OnSubmitSurveyQuestion(eventId, surveyQuestion));
            } else {
                EventBusUtil.post(new SurveyEvent.OnSubmitSurveyQuestionFailed(eventId,
                        data.getMessage()));
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // The throwable may be null; either way it goes to handleThrowable from BaseJob.
        handleThrowable(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(
            @NonNull Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // Same doubling backoff as the station job: about 1000 ms after run 1, about 2000 ms
            // after run 2.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        // One more than the station submit job's limit of 1.
        return 2;
    }
}
