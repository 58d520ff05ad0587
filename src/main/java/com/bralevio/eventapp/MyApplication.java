package com.bralevio.eventapp;

import android.app.Application;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

/**
 * Application class. Builds the one job manager that every screen queues its jobs on.
 */
public class MyApplication extends Application {

    private static JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Jobs reach the application context through the manager, so it is built from this.
        jobManager = new JobManager(new Configuration.Builder(this).build());
    }

    /**
     * Queues the job and returns at once. Its result comes back over the event bus.
     */
    public static void addJobInBackground(Job job) {
        jobManager.addJobInBackground(job);
    }
}
