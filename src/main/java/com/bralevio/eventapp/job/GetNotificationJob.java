/*
 * Loads the notification list for the stored event and posts it, or the server's failure message,
 * as a NotificationEvent. onRun reads the device and event ids from UserHandler and makes one
 * blocking call. Thrown errors pass to shouldReRunOnThrowable for a doubling backoff or a cancel,
 * within a limit of two runs. onCancel passes the final throwable to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.NotificationEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetNotificationJob extends BaseJob {
	
	public GetNotificationJob() {
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		// The stored event id goes into the request and into both posted events.
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// Blocking call, and an IOException from it leaves onRun and triggers the retry decision.
		Response<APIResult> response = service.getNotificationList(deviceId, eventId).execute();
		
    	// A non-2xx reply posts neither event.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// Only the exact SUCCESS status counts as success, and every other status becomes
    		// OnGetNotificationFailed.
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			EventBusUtil.post(new NotificationEvent.OnGetNotification(eventId, result.getNotificationList()));
    		}
    		else {
    			EventBusUtil.post(new NotificationEvent.OnGetNotificationFailed(eventId, result.getMessage()));
    		}
    	}
	}
	
	@Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		// Reached once the queue stops retrying; the throwable may be null.
		handleThrowable(throwable);
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		if (shouldRetry(throwable)) {
			// Waits 1000 ms after run 1 and 2000 ms after run 2, doubling per run.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // A limit of 2 allows the first run plus one retry.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
