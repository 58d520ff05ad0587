/*
 * Fetches the photo gallery for the user's current event and posts it on the event bus. onRun
 * takes the device and event ids from UserHandler, runs a blocking Retrofit call, and posts
 * OnGetGallery with the list or OnGetGalleryFailed with the server message. The posted events
 * carry no event id. Retryable network errors back off and rerun, and any other failure cancels
 * the job and is shown through BaseJob.handleThrowable.
 */
package com.bralevio.eventapp.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.GalleryEvent;
import com.bralevio.eventapp.model.APIResult;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import retrofit2.Call;
import retrofit2.Response;

public class GetGalleryJob extends BaseJob {

    public GetGalleryJob() {
        // This job has no getRetryLimit override, so the job queue's default limit applies.
        super(new Params(Priority.HIGH));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Context context = getApplicationContext();
        String deviceId = UserHandler.getDeviceId(context);
        int eventId = UserHandler.getEventId(context);

        Call<APIResult> getGallery = ServiceGenerator.createService(TaskService.class).getGalleryList(deviceId, eventId);
        // The call runs on the job-queue worker and blocks it until a reply comes or the call
        // throws.
        Response<APIResult> response = getGallery.execute();
        if (response.isSuccessful()) {
            APIResult result = response.body();
            // A missing body is skipped without posting anything.
            if (result != null) {
                if (result.getStatus().equals(Constants.APIStatus.SUCCESS)) {
                    EventBusUtil.post(new GalleryEvent.OnGetGallery(result.getGalleryList()));
                } else {
                    EventBusUtil.post(new GalleryEvent.OnGetGalleryFailed(result.getMessage()));
                }
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // The queue calls this with the last error, whether the job was cancelled at once or ran
        // out of retries.
        handleThrowable(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // The first rerun waits 1000 ms and each later one waits twice as long.
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        } else {
            return RetryConstraint.CANCEL;
        }
    }
}
