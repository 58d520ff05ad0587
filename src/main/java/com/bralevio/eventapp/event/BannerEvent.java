/*
 * Two payload classes for a banner load. One holds the banners that came back, the other a failure
 * message. Both are filled by their constructors and expose only getters.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Banner;

import java.util.ArrayList;

/**
 * Event-bus payloads for the banner request. Both carry the event id the job ran with.
 */
public class BannerEvent {
    public static class OnGetBanner {
        private int eventId;
        private ArrayList<Banner> banners;

        public OnGetBanner(int eventId, ArrayList<Banner> banners) {
            this.eventId = eventId;
            this.banners = banners;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Hands back the list the constructor got, not a copy, so changes made by one subscriber
         * are seen by the others.
         */
        public ArrayList<Banner> getBanners() {
            return banners;
        }
    }

    public static class OnGetBannerFailed {
        private int eventId;
        private String message;

        public OnGetBannerFailed(int eventId, String message) {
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
