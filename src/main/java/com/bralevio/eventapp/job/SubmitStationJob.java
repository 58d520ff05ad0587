/*
 * Sends a scanned station id for the current device and event to the server as a queued background
 * job, then reports the outcome over the event bus. onRun reads the device and event ids from
 * UserHandler, makes a blocking Retrofit call and posts a success or failure event based on the
 * status string in the reply. An exception thrown from onRun goes to shouldReRunOnThrowable, which
 * either backs off and reruns or cancels, and a cancel ends in onCancel.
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

public class SubmitStationJob extends BaseJob {
    /**
     * The only input the job carries; device and event ids are read fresh when the job runs.
     */
    private int qrStationId;

    public SubmitStationJob(int qrStationId) {
        // The same priority the survey submit job uses.
        super(new Params(Priority.HIGH));
        this.qrStationId = qrStationId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Context context = getApplicationContext();
        final String deviceId = UserHandler.getDeviceId(context);
        final int eventId = UserHandler.getEventId(context);

        // execute() blocks until the reply arrives, and network exceptions propagate out of onRun
        // to the retry check.
        Response<APIResult> response = ServiceGenerator.createService(TaskService.class)
                .submitQrStation(deviceId, eventId, qrStationId).execute();
        // A non-2xx reply or an empty body posts no event, so listeners hear nothing in those
        // cases.
        if (response.isSuccessful()) {
            APIResult data = response.body();

            if (data != null) {
                if (data.getStatus().equals(Constants.APIStatus.SUCCESS)) {
                    EventBusUtil.post(new StationEvent.OnSubmitStation());
                } else {
                    EventBusUtil.post(new StationEvent.OnGetStationFailed(data.getMessage()));
                }
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // The throwable may be null here; both cases are passed to handleThrowable from BaseJob.
        handleThrowable(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(
            @NonNull Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay doubles per run from a 1000 ms base, e.g. run 1 waits about 1000 ms and
            // run 2 about 2000 ms.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        // One below the survey submit job's limit of 2.
        return 1;
    }
}
