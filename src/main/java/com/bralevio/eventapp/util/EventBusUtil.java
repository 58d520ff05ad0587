package com.bralevio.eventapp.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: jobs post their results here and screens subscribe between onStart
 * and onStop.
 */
public class EventBusUtil {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Registering twice is skipped, since EventBus throws for a subscriber already registered.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
