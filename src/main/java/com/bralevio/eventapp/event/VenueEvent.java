/*
 * Holds the result of the venue request, posted as a list of Schedule, and the failure that
 * replaces it with a message. Each class is filled once by its constructor and has no setters.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Schedule;

import java.util.ArrayList;

/**
 * Event-bus payloads for the venue request, which answers with schedules. Both carry the event
 * id the job ran with.
 */
public class VenueEvent {
    public static class OnGetVenue {
        private int eventId;
        private ArrayList<Schedule> schedules;

        public OnGetVenue(int eventId, ArrayList<Schedule> schedules) {
            this.eventId = eventId;
            this.schedules = schedules;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the posted list as it is, without copying.
         */
        public ArrayList<Schedule> getSchedules() {
            return schedules;
        }
    }

    public static class OnGetVenueFailed {
        private int eventId;
        private String message;

        public OnGetVenueFailed(int eventId, String message) {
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
}
