/*
 * Models one hotel offered for an event as read from JSON, together with its nested detail
 * entries. Gson helpers write a hotel and rebuild one or a list from text. The name and
 * description getters turn a missing value into an empty string, so callers never get null from
 * them.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Hotel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("hotel_detail_list")
    @Expose
    private ArrayList<HotelDetails> hotelDetailList = null;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static Hotel deserialize(String json) {
        return new Gson().fromJson(json, Hotel.class);
    }

    public static ArrayList<Hotel> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<Hotel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getName() {
        // Null becomes "", e.g. a hotel without a name key yields an empty label.
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        // Same null-to-empty rule as getName.
        if (description == null) {
            return "";
        }
        return description;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<HotelDetails> getHotelDetailList() {
        return hotelDetailList;
    }
}
