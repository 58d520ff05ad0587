/*
 * Startup screen that gets READ_PHONE_STATE permission and fetches the events list in a background
 * job. It picks the event whose id equals BuildConfig.EVENTID, then either logs in with a stored
 * password or opens the password screen. Job results arrive as EventBus events on the main thread,
 * with the subscription held between onStart and onStop. Login results are matched to this
 * instance through its hash code, and a successful login or a successful password entry ends the
 * splash screen.
 */
package com.bralevio.eventapp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.BuildConfig;
import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivitySplashScreenBinding;
import com.bralevio.eventapp.event.EventEvent;
import com.bralevio.eventapp.event.LoginEvent;
import com.bralevio.eventapp.job.GetEventJob;
import com.bralevio.eventapp.job.LoginJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.ui.main.MainActivity;
import com.bralevio.eventapp.ui.password.PasswordActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.PermissionUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Request code for the password screen; onActivityResult checks it before reading the SUCCESS
     * extra.
     */
    public final static int CLOSE_PASSWORD = 200;

    private ActivitySplashScreenBinding binding;
    /**
     * Captured once at construction and passed to LoginJob; login events carrying a different hash
     * code are ignored, so results meant for another screen do not navigate from here.
     */
    private final int hashCode = hashCode();

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the splash screen the only activity in a fresh
        // task, so it can be started from a non-activity context and back cannot return to earlier
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        // The event fetch only starts once the permission is held; otherwise the result arrives in
        // onRequestPermissionsResult under request code 100.
        if (!PermissionUtil.isPermissionGranted(SplashScreenActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            PermissionUtil.requestPermission(SplashScreenActivity.this, Manifest.permission.READ_PHONE_STATE, 100);
        } else {
            proceed();
        }
    }

    private void proceed() {
        Util.setViewShown(binding.loadMoreProgressBar, true);
        MyApplication.addJobInBackground(new GetEventJob());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (PermissionUtil.isPermissionHasGranted(grantResults)) {
                proceed();
            } else {
                // On denial only a toast is shown and nothing is fetched, so the screen stays idle
                // until it is created again.
                ToastUtil.show(SplashScreenActivity.this, "Please allow permission for read device information");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(LoginEvent.OnLogin event) {
        if (event.getHashCode() == hashCode) {
            MainActivity.start(this);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(LoginEvent.OnLoginFailed event) {
        if (event.getHashCode() == hashCode) {
            PasswordActivity.start(this, event.getEvent(), CLOSE_PASSWORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLOSE_PASSWORD && resultCode == RESULT_OK) {
            // A missing or false SUCCESS extra keeps the splash screen open.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey(PasswordActivity.SUCCESS)) {
                if (data.getBooleanExtra(PasswordActivity.SUCCESS, false)) {
                    finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(EventEvent.OnGetEvent event) {
        ArrayList<Event> events = event.getEvents();
        Event firstEvent = null;
        // The loop does not break, so if several events share the id, the last match is used.
        for (int i = 0; i < events.size(); i++) {
            if (BuildConfig.EVENTID == events.get(i).getId()) {
                firstEvent = events.get(i);
            }
        }
        if (firstEvent != null) {
            if (UserHandler.isPassword(this)) {
                MyApplication.addJobInBackground(new LoginJob(firstEvent, UserHandler.getPassword(this), hashCode));
            } else {
                PasswordActivity.start(this, firstEvent, CLOSE_PASSWORD);
            }
        } else {
            // Fetching again would give the same list, so the user is told and loading stops.
            Util.setViewShown(binding.loadMoreProgressBar, false);
            ToastUtil.show(this, "Event not found");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(EventEvent.OnGetEventFailed event) {
        // Each failure queues a new fetch straight away, with no delay or retry limit.
        MyApplication.addJobInBackground(new GetEventJob());
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }
}
