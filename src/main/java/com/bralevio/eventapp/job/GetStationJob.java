/*
 * Reads the stored device and event ids, requests that event's QR station list and posts the
 * result as a StationEvent. A null body or a non-2xx reply posts nothing. Thrown errors are
 * retried with doubling backoff when BaseJob.shouldRetry allows it, for at most two runs. After
 * that, onCancel hands the throwable to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.StationEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetStationJob extends BaseJob {
	
	public GetStationJob() {
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// execute() blocks, and an IOException leaves onRun for shouldReRunOnThrowable.
		Response<APIResult> response = service.getQrStation(deviceId, eventId).execute();
		
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// An empty body comes back as null and is skipped without a post.
    		if (result != null) {
        		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
        			// The success event carries only the list and no event id.
        			EventBusUtil.post(new StationEvent.OnGetStation(result.getQrStationList()));
        		}
        		else {
        			EventBusUtil.post(new StationEvent.OnGetStationFailed(result.getMessage()));
        		}		
    		}
    	}
	}
	
	@Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		// The throwable may be null if the job was cancelled without an error.
		handleThrowable(throwable);
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		if (shouldRetry(throwable)) {
			// Backoff doubles from 1000 ms: 1000 ms after run 1 and 2000 ms after run 2.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    protected int getRetryLimit() {
        // Caps the job at two runs, so at most one retry follows a retryable error.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
