/*
 * Requests the venue data for the stored event and posts it as a VenueEvent. onRun reads the
 * device and event ids from UserHandler, makes one blocking call and checks the status of the
 * reply. Thrown errors pass through shouldReRunOnThrowable for a doubling backoff or a cancel,
 * with at most two runs. onCancel hands the last throwable to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.VenueEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetVenueJob extends BaseJob {
	
	public GetVenueJob() {
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// A thrown network error skips the posts and reaches the retry decision.
		Response<APIResult> response = service.getVenueList(deviceId, eventId).execute();
		
    	// Nothing is posted for a non-2xx reply.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			// The success event carries the result's schedule field.
    			EventBusUtil.post(new VenueEvent.OnGetVenue(eventId, result.getSchedule()));
    		}
    		else {
    			// Any status but SUCCESS lands here with the server's message.
    			EventBusUtil.post(new VenueEvent.OnGetVenueFailed(eventId, result.getMessage()));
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
			// The delay is 1000 ms after run 1 and 2000 ms after run 2.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // The limit of 2 allows the first run and one retry.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
