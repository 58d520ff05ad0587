/*
 * Two payload classes for a gallery load. One carries the gallery entries, the other a failure
 * message. Both are set once in their constructors.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Gallery;

import java.util.ArrayList;

/**
 * Event-bus payloads for the gallery request. Gallery payloads carry no event id.
 */
public class GalleryEvent {
    public static class OnGetGallery {
        private ArrayList<Gallery> gallery;

        public OnGetGallery(ArrayList<Gallery> gallery) {
            this.gallery = gallery;
        }

        /**
         * Returns the stored list, not a copy, so every subscriber sees the same list.
         */
        public ArrayList<Gallery> getGallery() {
            return gallery;
        }
    }

    public static class OnGetGalleryFailed {
        private String message;

        public OnGetGalleryFailed(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
