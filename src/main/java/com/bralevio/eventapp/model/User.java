/*
 * Holds one device registration returned by the server: id, push token, device id and type, event,
 * status and timestamps, read from snake_case keys through Gson. Only the single-object
 * deserialize exists here, and toJson writes every field back under the same keys.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("gcm_token")
    @Expose
    private String gcmToken;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    /**
     * Typed as String, unlike the int event ids in the other models and in login, so Gson stores a
     * bare JSON number under event_id as text.
     */
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static User deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, User.class);
    }

    public int getId() {
        return id;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getStatus() {
        return status;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
