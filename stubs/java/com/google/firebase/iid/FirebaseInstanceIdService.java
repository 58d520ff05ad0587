/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid, removed
 * from current releases). The served Firebase client needs a real Firebase project and Google's
 * servers; with the token service stand-in (FirebaseInstanceId) tokens never change, so nothing
 * calls onTokenRefresh here. Subclasses override it, as fcm/MyFirebaseInstanceIDService does.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
