package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Flight;

import java.util.ArrayList;

/**
 * Event-bus payload for the flight request. Failures are posted as
 * InformationEvent.OnGetInformationFailed, so there is no failure class here.
 */
public class FlightEvent {
    public static class OnGetFlights {
        private ArrayList<Flight> flights;

        public OnGetFlights(ArrayList<Flight> flights) {
            this.flights = flights;
        }

        public ArrayList<Flight> getFlights() {
            return flights;
        }
    }
}
