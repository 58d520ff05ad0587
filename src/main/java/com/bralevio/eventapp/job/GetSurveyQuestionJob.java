/*
 * Fetches the questions of one survey, given by id at construction, within the stored event, and
 * posts them as a SurveyEvent. onRun sends the device id, stored event id and survey id in one
 * blocking call. Errors thrown by that call go to shouldReRunOnThrowable, which returns a doubling
 * backoff or CANCEL. The job is limited to two runs, and onCancel passes the final throwable to
 * BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.SurveyEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetSurveyQuestionJob extends BaseJob {
	
	/**
	 * Set once and sent only in the request.
	 */
	private int surveyId;
	
	public GetSurveyQuestionJob(int surveyId) {
		super(new Params(Priority.HIGH));
		
		this.surveyId = surveyId;
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// The argument order is device id, event id, then survey id.
		Response<APIResult> response = service.getSurveyQuestionList(deviceId, eventId, surveyId).execute();
		
    	// A non-2xx reply posts nothing.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			// Both posted events carry the stored event id and not the survey id.
    			EventBusUtil.post(new SurveyEvent.OnGetSurveyQuestion(eventId, result.getSurveyQuestionList()));
    		}
    		else {
    			// Posted for any status other than SUCCESS, with the server's message.
    			EventBusUtil.post(new SurveyEvent.OnGetSurveyQuestionFailed(eventId, result.getMessage()));
    		}
    	}
	}
	
	@Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		handleThrowable(throwable);
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		if (shouldRetry(throwable)) {
			// Waits 1000 ms before the second run, doubling on each later run.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // At most two runs in total.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
