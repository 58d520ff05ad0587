/*
 * Runs one blocking menu request per job and turns the reply into MenuEvent posts. The queue calls
 * onRun and sends any throwable to shouldReRunOnThrowable, which returns a backoff retry or
 * CANCEL. It then calls onCancel once it stops. getRetryLimit keeps the job to at most two runs.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.MenuEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

/**
 * Fetches the menu list for the given event and posts the result on the event bus.
 */
public class GetMenuJob extends BaseJob {
	
	/**
	 * Set once in the constructor, so this job can fetch menus for any event id passed in rather
	 * than the stored one.
	 */
	private int eventId;
	
	public GetMenuJob(int eventId) {
		super(new Params(Priority.HIGH));
		
		this.eventId = eventId;
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		// Only the device id is read from UserHandler here.
		String deviceId = UserHandler.getDeviceId(context);
		// The request and both posted events use the event id given to the constructor.
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// A thrown network error skips the posts below and goes to the retry decision.
		Response<APIResult> response = service.getMenuList(deviceId, eventId).execute();
		
    	// A non-2xx reply ends the run with nothing posted.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// Any status other than SUCCESS posts OnGetMenuFailed with the server's message.
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			EventBusUtil.post(new MenuEvent.OnGetMenu(eventId, result.getMenuList()));
    		}
    		else {
    			EventBusUtil.post(new MenuEvent.OnGetMenuFailed(eventId, result.getMessage()));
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
			// The backoff starts at 1000 ms and doubles per run, so run 2 would wait 2000 ms.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // With a limit of 2 the job runs at most twice, so a retryable failure gets one retry
        // after 1000 ms.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
