package com.bralevio.eventapp.event;

/**
 * Posted when a job gives up on an error, with the message to show the user. The message may be
 * null.
 */
public class ExceptionEvent {
    private String message;

    public ExceptionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
