package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Station;

import java.util.ArrayList;

/**
 * Event-bus payloads for the QR stations. A failed submit is posted as OnGetStationFailed.
 */
public class StationEvent {
    public static class OnGetStation {
        private ArrayList<Station> stations;

        public OnGetStation(ArrayList<Station> stations) {
            this.stations = stations;
        }

        public ArrayList<Station> getStations() {
            return stations;
        }
    }

    public static class OnGetStationFailed {
        private String message;

        public OnGetStationFailed(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Carries nothing; the screen reloads the list to show the new state.
     */
    public static class OnSubmitStation {
    }
}
