package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Event;

import java.util.ArrayList;

/**
 * Event-bus payloads for the event list request.
 */
public class EventEvent {
    /**
     * The second argument is stored as passed; GetEventJob always gives 0 and nothing reads it.
     */
    public static class OnGetEvent {
        private ArrayList<Event> events;
        private int type;

        public OnGetEvent(ArrayList<Event> events, int type) {
            this.events = events;
            this.type = type;
        }

        public ArrayList<Event> getEvents() {
            return events;
        }
    }

    public static class OnGetEventFailed {
        private String message;

        public OnGetEventFailed(String message) {
            this.message = message;
        }
    }
}
