/*
 * Two payload classes for a contact load. One holds the contacts, the other a failure message.
 * Both are set once in their constructors.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Contact;

import java.util.ArrayList;

/**
 * Event-bus payloads for the contact request. Contact payloads carry no event id.
 */
public class ContactEvent {
    public static class OnGetContacts {
        private ArrayList<Contact> contacts;

        public OnGetContacts(ArrayList<Contact> contacts) {
            this.contacts = contacts;
        }

        /**
         * Returns the stored list itself, so all receivers of a post share one list.
         */
        public ArrayList<Contact> getContacts() {
            return contacts;
        }
    }

    public static class OnGetContactsFailed {
        private String message;

        public OnGetContactsFailed(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
