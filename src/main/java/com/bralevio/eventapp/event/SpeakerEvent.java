/*
 * Holds the two possible outcomes of a speaker request: a result and a failure with a message.
 * Each carries the event id handed to its constructor, which lets a subscriber match the payload
 * to the event it asked about.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.SpeakerCategory;

import java.util.ArrayList;

/**
 * Event-bus payloads for the speaker request. The list holds categories, each with its speakers.
 */
public class SpeakerEvent {
    public static class OnGetSpeaker {
        private int eventId;
        private ArrayList<SpeakerCategory> speakers;

        public OnGetSpeaker(int eventId, ArrayList<SpeakerCategory> speakers) {
            this.eventId = eventId;
            this.speakers = speakers;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the list as it was posted, without copying it.
         */
        public ArrayList<SpeakerCategory> getSpeakers() {
            return speakers;
        }
    }

    public static class OnGetSpeakerFailed {
        private int eventId;
        private String message;

        /**
         * The message is the text a screen can show when the speaker request fails.
         */
        public OnGetSpeakerFailed(int eventId, String message) {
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
