/*
 * Models one event as read from server JSON: its name, texts, images, start and end datetimes and
 * status. toJson and deserialize convert a single event to and from text, and the getters return
 * the parsed values unchanged.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_description")
    @Expose
    private Object shortDescription;
    @SerializedName("start_datetime")
    @Expose
    private String startDatetime;
    @SerializedName("end_datetime")
    @Expose
    private String endDatetime;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("background_image")
    @Expose
    private String backgroundImage;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static Event deserialize(String json) {
        return new Gson().fromJson(json, Event.class);
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public Object getShortDescription() {
        return shortDescription;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public int getStatus() {
        return status;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

}
