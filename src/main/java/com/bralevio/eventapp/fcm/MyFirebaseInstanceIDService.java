/*
 * Starts RegistrationIntentService each time Firebase reports a refreshed instance-ID token, so
 * that service gets a chance to handle the new token.
 */
package com.bralevio.eventapp.fcm;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
