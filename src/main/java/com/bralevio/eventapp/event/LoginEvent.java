package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.User;

/**
 * Event-bus payloads for the login. Both echo the hash code given to LoginJob, so a screen handles
 * only the result of its own request.
 */
public class LoginEvent {
    public static class OnLogin {
        private int eventId;
        private User user;
        private int hashCode;

        public OnLogin(int eventId, User user, int hashCode) {
            this.eventId = eventId;
            this.user = user;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    /**
     * Carries the event that was tried, so the caller can ask for its password.
     */
    public static class OnLoginFailed {
        private Event event;
        private String message;
        private int hashCode;

        public OnLoginFailed(Event event, String message, int hashCode) {
            this.event = event;
            this.message = message;
            this.hashCode = hashCode;
        }

        public Event getEvent() {
            return event;
        }

        public String getMessage() {
            return message;
        }

        public int getHashCode() {
            return hashCode;
        }
    }
}
