/*
 * Fetches the speaker list for an event id given at construction and reports it as a SpeakerEvent.
 * onRun takes only the device id from UserHandler and makes one blocking Retrofit call. It posts
 * success or failure depending on the reply's status. Errors thrown by the call go through
 * shouldReRunOnThrowable, which retries with doubling backoff or cancels, and onCancel then passes
 * the throwable to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.SpeakerEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetSpeakerJob extends BaseJob {
	
	/**
	 * Fixed in the constructor and not changed afterwards.
	 */
	private int eventId;
	
	public GetSpeakerJob(int eventId) {
		super(new Params(Priority.HIGH));
		
		this.eventId = eventId;
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		// The constructor's event id goes into the request and into both events.
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// A thrown network error goes to the retry path, and no event is posted for that run.
		Response<APIResult> response = service.getSpeakerList(deviceId, eventId).execute();
		
    	// A non-2xx status code ends the run with no event.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// Any status string other than SUCCESS yields OnGetSpeakerFailed with the server's
    		// message.
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			EventBusUtil.post(new SpeakerEvent.OnGetSpeaker(eventId, result.getSpeakerList()));
    		}
    		else {
    			EventBusUtil.post(new SpeakerEvent.OnGetSpeakerFailed(eventId, result.getMessage()));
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
			// The first retry waits 1000 ms, and each later run would double that.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // The job runs at most twice in total.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
