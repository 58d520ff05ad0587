/*
 * Two payload classes for a menu load. One holds the menus and the other a failure message. Both
 * are set by their constructors and expose getters only.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Menu;

import java.util.ArrayList;

/**
 * Event-bus payloads for the menu request. Both carry the event id the job ran with.
 */
public class MenuEvent {
    public static class OnGetMenu {
        private int eventId;
        private ArrayList<Menu> menus;

        public OnGetMenu(int eventId, ArrayList<Menu> menus) {
            this.eventId = eventId;
            this.menus = menus;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the list the constructor received, not a copy, so all receivers share it.
         */
        public ArrayList<Menu> getMenus() {
            return menus;
        }
    }

    public static class OnGetMenuFailed {
        private int eventId;
        private String message;

        public OnGetMenuFailed(int eventId, String message) {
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
