/*
 * Fetches the information list for the event id stored through UserHandler and reports the outcome
 * on the event bus as one queued job. onRun reads the device and event ids, makes one blocking
 * Retrofit call and posts either OnGetInformation or OnGetInformationFailed. A throwable from
 * onRun goes to shouldReRunOnThrowable, which schedules a backoff retry or cancels. When the queue
 * gives up, onCancel hands the last throwable to BaseJob.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.InformationEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetInformJob extends BaseJob {
	
	public GetInformJob() {
		// Priority.HIGH is 3, and the job queue takes higher-priority jobs first.
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// execute() blocks on the queue's worker thread, and a network IOException leaves onRun
		// here to reach shouldReRunOnThrowable.
		Response<APIResult> response = service.getInformation(deviceId, eventId).execute();
		
    	// A non-2xx reply posts no event, so subscribers hear nothing in that case.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		// An empty body makes body() null, which also ends the run without a post.
    		if (result != null) {
        		// Any status other than SUCCESS, including an unknown one, is posted as a failure
        		// with the server's message.
        		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
        			EventBusUtil.post(new InformationEvent.OnGetInformation(result.getInformationList()));
        		}
        		else {
        			EventBusUtil.post(new InformationEvent.OnGetInformationFailed(result.getMessage()));
        		}		
    		}
    	}
	}
	
	@Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		// The throwable is null when the job was cancelled without one being thrown.
		handleThrowable(throwable);
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		if (shouldRetry(throwable)) {
			// The delay doubles with each run: run 1 waits 1000 ms, run 2 waits 2000 ms and run 3
			// waits 4000 ms. This class does not override getRetryLimit, so the cap comes from
			// BaseJob or the library default.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}
	
	@Override
    public void onAdded() {

    }
}
