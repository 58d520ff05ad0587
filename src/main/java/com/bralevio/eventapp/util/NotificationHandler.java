package com.bralevio.eventapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The count of unread notifications shown on the menu's notification cell, kept in its own shared
 * preferences so logging out does not touch it.
 */
public class NotificationHandler {

    private static final String PREFS = "notification";
    private static final String COUNT = "count";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getCount(Context context) {
        return getPreferences(context).getInt(COUNT, 0);
    }

    public static void clearCount(Context context) {
        getPreferences(context).edit().putInt(COUNT, 0).apply();
    }

    /**
     * The badge shows only while there is something unread.
     */
    public static boolean shouldShowBadge(Context context) {
        return getCount(context) > 0;
    }
}
