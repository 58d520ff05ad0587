package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Notification;

import java.util.ArrayList;

/**
 * Event-bus payloads for the notification list, and the unread count of a received push.
 */
public class NotificationEvent {
    public static class OnGetNotification {
        private int eventId;
        private ArrayList<Notification> notifications;

        public OnGetNotification(int eventId, ArrayList<Notification> notifications) {
            this.eventId = eventId;
            this.notifications = notifications;
        }

        public int getEventId() {
            return eventId;
        }

        public ArrayList<Notification> getNotifications() {
            return notifications;
        }
    }

    public static class OnGetNotificationFailed {
        private int eventId;
        private String message;

        public OnGetNotificationFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        public int getEventId() {
            return eventId;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Nothing in the app posts this yet; the menu's notification cell shows its count.
     */
    public static class OnReceivePushNotification {
        private int count;

        public OnReceivePushNotification(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
