/*
 * Two event payloads for a wifi lookup: OnGetWifi pairs an event id with a list of Wifi entries,
 * and OnGetWifiFailed pairs the id with an error message. Each is fixed once constructed, and the
 * list is kept and returned as the same reference that was passed in.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Wifi;

import java.util.ArrayList;

public class WifiEvent {
    public static class OnGetWifi {
        private int eventId;
        private ArrayList<Wifi> wifi;

        public OnGetWifi(int eventId, ArrayList<Wifi> list) {
            this.eventId = eventId;
            this.wifi = list;
        }

        public int getEventId() {
            return eventId;
        }

        public ArrayList<Wifi> getWifi() {
            return wifi;
        }
    }

    public static class OnGetWifiFailed {
        private int eventId;
        private String message;

        public OnGetWifiFailed(int eventId, String message) {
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
