/*
 * Models one banner image of an event as read from server JSON, with a description, a status and
 * an ordering value. Gson helpers write a banner as JSON and rebuild one banner or a list from
 * text; otherwise it offers only read-only getters.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Banner {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("sequence")
    @Expose
    private int sequence;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static Banner deserialize(String json) {
        return new Gson().fromJson(json, Banner.class);
    }

    public static ArrayList<Banner> deserializeList(String json) {
        // TypeToken keeps the ArrayList<Banner> element type so each array entry becomes a Banner.
        Type listType = new TypeToken<ArrayList<Banner>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public int getSequence() {
        return sequence;
    }


}
