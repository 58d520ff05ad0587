/*
 * Shared base for the queued network jobs: it decides which failures earn a retry, and it turns a
 * failure into a user-facing message posted as an ExceptionEvent. Subclasses call shouldRetry from
 * shouldReRunOnThrowable and call handleThrowable from onCancel, so both methods see the last
 * error the job threw.
 */
package com.bralevio.eventapp.job;

import android.content.Context;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.event.ExceptionEvent;
import com.bralevio.eventapp.util.EventBusUtil;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseJob extends Job {

    protected static final String INVALID_CREDENTIALS = "Duplicate Login Detected";

    protected BaseJob(Params params) {
        super(params);
    }

    /**
     * Only unknown-host failures and java.util.concurrent TimeoutException are retried; a
     * SocketTimeoutException is not a TimeoutException, so the job cancels at once on it.
     */
    protected boolean shouldRetry(Throwable throwable) {
        return throwable instanceof UnknownHostException
                || throwable instanceof TimeoutException;
    }

    protected void handleThrowable(Throwable throwable) {
        Context context = getApplicationContext();
        if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            EventBusUtil.post(new ExceptionEvent(context.getString(R.string.server_busy)));
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            EventBusUtil.post(new ExceptionEvent(context.getString(R.string.check_connection)));
        } else {
            // Other failures prefer the wrapped cause's message, so a RuntimeException wrapping an
            // IOException with message "x" posts "x"; if neither has a message, the posted text is
            // null.
            Throwable cause = throwable.getCause();
            EventBusUtil.post(new ExceptionEvent(cause != null ? cause.getMessage() : throwable.getMessage()));
        }
    }
}
