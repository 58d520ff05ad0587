/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid). The served
 * Firebase client needs a real Firebase project (google-services.json) and Google's servers to
 * issue tokens, neither of which this build or its tests may reach. This token service stand-in
 * gives the one call the app makes, getInstance().getToken(), a token of its own: a random UUID made
 * on first use and kept in memory for the life of the process. It does no network work.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * This install's token. The same value is returned on every call.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
