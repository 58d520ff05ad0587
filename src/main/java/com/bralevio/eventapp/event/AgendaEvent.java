/*
 * Two plain payload classes for an agenda load. One carries the loaded schedules, the other the
 * failure message. Each is filled once by its constructor and has no setters.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Schedule;

import java.util.ArrayList;

/**
 * Event-bus payloads for the agenda request. Both carry the event id the job ran with.
 */
public class AgendaEvent {
    public static class OnGetAgenda {
        private int eventId;
        private ArrayList<Schedule> schedules;

        public OnGetAgenda(int eventId, ArrayList<Schedule> schedules) {
            this.eventId = eventId;
            this.schedules = schedules;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the stored list itself, not a copy, so every receiver of one post shares the
         * same list.
         */
        public ArrayList<Schedule> getSchedules() {
            return schedules;
        }
    }

    public static class OnGetAgendaFailed {
        private int eventId;
        private String message;

        public OnGetAgendaFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
