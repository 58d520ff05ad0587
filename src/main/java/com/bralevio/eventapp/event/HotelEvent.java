/*
 * Two payload classes for a hotel load. One carries the hotels, the other a failure message. Both
 * are filled in their constructors and are read through getters only.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Hotel;

import java.util.ArrayList;

/**
 * Event-bus payloads for the hotel request. Both carry the event id the job ran with.
 */
public class HotelEvent {
    public static class OnGetHotel {
        private int eventId;
        private ArrayList<Hotel> hotels;

        public OnGetHotel(int eventId, ArrayList<Hotel> hotels) {
            this.eventId = eventId;
            this.hotels = hotels;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the constructor's list itself, so a change by one receiver is visible to every
         * other receiver of the same post.
         */
        public ArrayList<Hotel> getHotels() {
            return hotels;
        }
    }

    public static class OnGetHotelFailed {
        private int eventId;
        private String message;

        public OnGetHotelFailed(int eventId, String message) {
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
