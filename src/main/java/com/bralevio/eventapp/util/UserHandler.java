package com.bralevio.eventapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.User;

/**
 * What a successful login leaves behind: device id, event id, user profile, event and password,
 * kept in private shared preferences.
 */
public class UserHandler {

    private static final String PREFS = "user";
    private static final String DEVICE_ID = "device_id";
    private static final String EVENT_ID = "event_id";
    private static final String USER_PROFILE = "user_profile";
    private static final String EVENT = "event";
    private static final String PASSWORD = "password";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDeviceId(Context context, String deviceId) {
        getPreferences(context).edit().putString(DEVICE_ID, deviceId).apply();
    }

    /**
     * Null until a login has succeeded.
     */
    public static String getDeviceId(Context context) {
        return getPreferences(context).getString(DEVICE_ID, null);
    }

    public static void setEventId(Context context, int eventId) {
        getPreferences(context).edit().putInt(EVENT_ID, eventId).apply();
    }

    /**
     * 0 until a login has succeeded.
     */
    public static int getEventId(Context context) {
        return getPreferences(context).getInt(EVENT_ID, 0);
    }

    /**
     * The user is kept as its JSON.
     */
    public static void setUserProfile(Context context, User user) {
        getPreferences(context).edit().putString(USER_PROFILE, user.toJson()).apply();
    }

    /**
     * The event is kept as its JSON.
     */
    public static void setEvent(Context context, Event event) {
        getPreferences(context).edit().putString(EVENT, event.toJson()).apply();
    }

    /**
     * Null when no event is stored.
     */
    public static Event getEvent(Context context) {
        return Event.deserialize(getPreferences(context).getString(EVENT, null));
    }

    public static void savePassword(Context context, String password) {
        getPreferences(context).edit().putString(PASSWORD, password).apply();
    }

    public static String getPassword(Context context) {
        return getPreferences(context).getString(PASSWORD, null);
    }

    /**
     * True when a password is stored, which lets the splash screen log in without asking.
     */
    public static boolean isPassword(Context context) {
        return !TextUtils.isEmpty(getPassword(context));
    }

    /**
     * Logs the user out: everything stored here is removed, the password too, so the next start
     * asks for the password again.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
