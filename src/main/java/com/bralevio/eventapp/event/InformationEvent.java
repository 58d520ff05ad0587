/*
 * Two payload classes for an information load. One carries the entries and the other a failure
 * message, and each is set once by its constructor.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Information;

import java.util.ArrayList;

/**
 * Event-bus payloads for the information request. The failure is also posted by the flight
 * request.
 */
public class InformationEvent {
    public static class OnGetInformation {
        private ArrayList<Information> information;

        public OnGetInformation(ArrayList<Information> information) {
            this.information = information;
        }

        /**
         * Returns the stored list itself rather than a copy, so subscribers share it.
         */
        public ArrayList<Information> getInformation() {
            return information;
        }
    }

    public static class OnGetInformationFailed {
        private String message;

        public OnGetInformationFailed(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
