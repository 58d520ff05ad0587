/*
 * Fetches the Wi-Fi details for the stored event and reports them as a WifiEvent. onRun reads the
 * device and event ids from UserHandler and makes one blocking Retrofit call. It posts success or
 * failure based on the status in the body. Errors thrown by the call are retried with doubling
 * backoff when BaseJob allows it, for at most two runs, before onCancel passes the throwable on.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.WifiEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class GetWifiJob extends BaseJob {
	
	public GetWifiJob() {
		super(new Params(Priority.HIGH));
	}

	@Override
    public void onRun() throws Throwable {
		Context context = getApplicationContext();
    	
		String deviceId = UserHandler.getDeviceId(context);
		int eventId = UserHandler.getEventId(context);
		
		TaskService service = ServiceGenerator.createService(TaskService.class);
		// execute() blocks, and an IOException leaves onRun for the retry path.
		Response<APIResult> response = service.getWifiDetail(deviceId, eventId).execute();
		
    	// A non-2xx reply ends the run silently.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			// A single Wi-Fi object is posted, not a list.
    			EventBusUtil.post(new WifiEvent.OnGetWifi(eventId, result.getWifi()));
    		}
    		else {
    			// Reached for any status other than SUCCESS.
    			EventBusUtil.post(new WifiEvent.OnGetWifiFailed(eventId, result.getMessage()));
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
			// Run 1 waits 1000 ms before the retry, and each later run doubles the wait.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
	}

	@Override
    protected int getRetryLimit() {
        // Two runs at most.
        return 2;
    }
	
	@Override
    public void onAdded() {

    }
}
