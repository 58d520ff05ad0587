/*
 * Logs this device into one event with a password. On success it stores the device id, event id,
 * user profile, event and password through UserHandler, which is where the other jobs read the
 * device and event ids. The device id comes from DeviceInfo and the push token from
 * RegistrationIntentService, not from stored values. Success and failure each post a LoginEvent
 * that echoes the caller's hashCode unchanged. Errors thrown by the blocking call use the same
 * backoff retry and cancel path as the fetch jobs, capped at two runs.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.LoginEvent;
import com.bralevio.eventapp.fcm.DeviceInfo;
import com.bralevio.eventapp.fcm.RegistrationIntentService;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.User;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Response;

public class LoginJob extends BaseJob {
	
	/**
	 * Supplies the id sent to the server and, on failure, is posted whole in OnLoginFailed.
	 */
	private final Event event;
	/**
	 * Sent with the request and saved only after a successful login.
	 */
	private final String password;
	/**
	 * Never read by this job except to copy it into both login events.
	 */
	private int hashCode;

	public LoginJob(Event event, String password, int hashCode) {
		super(new Params(Priority.HIGH));
		this.password = password;
		this.event = event;
		this.hashCode = hashCode;
	}

	@Override
    public void onRun() throws Throwable {
    	Context context = getApplicationContext();
    	
    	// Freshly taken from DeviceInfo and written to UserHandler only after success.
    	String deviceId = DeviceInfo.id(context);
    	// Read at run time, so a retried run sends whatever token is registered at that moment.
    	String tokenId = RegistrationIntentService.getRegistrationId();
    	
    	TaskService service = ServiceGenerator.createService(TaskService.class);
    	// The literal "android" is sent as the platform, followed by the event id, token and
    	// password.
    	Response<APIResult> response = service.login(deviceId, "android", event.getId(), tokenId, password).execute();
    	
    	// A non-2xx reply posts no login event and stores nothing.
    	if (response.isSuccessful()) {
    		APIResult result = response.body();
    		if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
    			User user = result.getUser();
    			
    			// These writes come before OnLogin is posted, so jobs queued in response to it run
    			// after the new ids are stored.
    			UserHandler.setDeviceId(context, deviceId);
    			UserHandler.setEventId(context, event.getId());
    			UserHandler.setUserProfile(context, user);
    			UserHandler.setEvent(context, event);
    			
    			// save user password
    			UserHandler.savePassword(context, password);
    			
    			// OnLogin gets only the event id and the user, while the failure event gets the
    			// whole Event.
    			EventBusUtil.post(new LoginEvent.OnLogin(event.getId(), user, hashCode));
    		}
    		else {
    			// Any status other than SUCCESS leaves all stored values unchanged.
    			EventBusUtil.post(new LoginEvent.OnLoginFailed(event, result.getMessage(), hashCode));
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
			// The backoff is 1000 ms after run 1 and doubles per run.
			return RetryConstraint.createExponentialBackoff(runCount, 1000 /* INITIAL_BACK_OFF_IN_MS */);
		}
		else {
			return RetryConstraint.CANCEL;
		}
    }
	
	@Override
    protected int getRetryLimit() {
        // The login runs at most twice, so there is only one retry.
        return 2;
    }

	@Override
    public void onAdded() {

    }
}
