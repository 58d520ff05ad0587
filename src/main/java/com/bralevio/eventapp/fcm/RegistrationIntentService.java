/*
 * An IntentService that Firebase token refreshes start, plus a static helper that returns the
 * current Firebase instance-ID token.
 */
package com.bralevio.eventapp.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.firebase.iid.FirebaseInstanceId;

public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegistrationIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }

    /**
     * Reads the token directly from FirebaseInstanceId, which returns null when no token has been
     * generated yet.
     */
    public static String getRegistrationId() {
        String registrationId = FirebaseInstanceId.getInstance().getToken();
        return registrationId;
    }
}
