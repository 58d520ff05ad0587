/*
 * Submits one food choice for the stored event and posts the server's answer or failure message as
 * a FoodEvent. onRun reads the device and event ids from UserHandler and sends them with the food
 * id, name and opCo in one blocking call. Errors thrown by the call go to shouldReRunOnThrowable
 * for a doubling backoff or a cancel, with at most two runs. onCancel passes the final throwable
 * to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.FoodEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class SubmitFoodJob extends BaseJob {
	
	/**
	 * These three values are fixed at construction, so a retried run sends the same submission
	 * again.
	 */
	private final int foodId;
	private final String name;
	private final String opCo;

	public SubmitFoodJob(int foodId, String name, String opCo) {
		super(new Params(Priority.HIGH));

		this.foodId = foodId;
		this.name = name;
		this.opCo = opCo;
	}

	@Override
    public void onRun() throws Throwable {
    	Context context = getApplicationContext();
    	
    	String deviceId = UserHandler.getDeviceId(context);
    	int eventId = UserHandler.getEventId(context);
    	
    	TaskService service = ServiceGenerator.createService(TaskService.class);
    	// The argument order is device id, event id, food id, name, then opCo.
    	Response<APIResult> response = service.submitFood(deviceId, eventId, foodId, name, opCo).execute();
    	
    	// A non-2xx reply posts neither food event.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			// The success event carries the stored event id and the result's food answer.
    			EventBusUtil.post(new FoodEvent.OnSubmitFood(eventId, result.getFoodAnswer()));
    		}
    		else {
    			// Posted for any status other than SUCCESS, with the server's message.
    			EventBusUtil.post(new FoodEvent.OnSubmitFoodFailed(eventId, result.getMessage()));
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
			// The first retry waits 1000 ms, and the wait doubles per run after that.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // Two runs at most, so a retryable error is resent once.
        return 2;
    }

	@Override
    public void onAdded() {

    }
}
