/*
 * Loads the survey list for the event id stored through UserHandler and reports it as a
 * SurveyEvent. onRun makes one blocking Retrofit call and maps the reply's status to a success or
 * failure post. Thrown errors go to shouldReRunOnThrowable for a doubling backoff or a cancel.
 * getRetryLimit bounds the job to two runs, and onCancel gives the last throwable to BaseJob.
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

public class GetSurveyJob extends BaseJob {
	
	public GetSurveyJob() {
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		// Used in the request and copied into whichever event is posted.
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		Response<APIResult> response = service.getSurveyList(deviceId, eventId).execute();
		
    	// A non-2xx reply posts no event.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// Every status other than SUCCESS is treated as a failure and posts the server's
    		// message.
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			EventBusUtil.post(new SurveyEvent.OnGetSurvey(eventId, result.getSurveyList()));
    		}
    		else {
    			EventBusUtil.post(new SurveyEvent.OnGetSurveyFailed(eventId, result.getMessage()));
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
			// Run 1 is followed by a 1000 ms wait, and run 2 would be followed by 2000 ms.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // Two runs at most, so only one retry is possible.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
