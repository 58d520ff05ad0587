/*
 * Maps one notification record from JSON keys such as user_id, event_id and created_by onto fields
 * through Gson, and turns an object or a JSON array back and forth; each call builds its own Gson.
 * Plain new Gson() ignores @Expose, so every field takes part in both directions.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Notification {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("created_by")
    @Expose
    private int createdBy;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("status")
    @Expose
    private int status;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson returns null for a null or empty string and throws JsonSyntaxException on malformed
     * JSON; keys missing from the input leave ints at 0 and strings at null.
     */
    public static Notification deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, Notification.class);
    }

    public static ArrayList<Notification> deserializeList(String result) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so each array entry becomes a
        // Notification rather than a generic map.
        Type listType = new TypeToken<ArrayList<Notification>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public int getUserId() {
        return userId;
    }

    public String getMessage() {
        // Never returns null, so a notification sent without a message shows as empty text.
        return message == null ? "" : message;
    }

    public int getStatus() {
        return status;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
