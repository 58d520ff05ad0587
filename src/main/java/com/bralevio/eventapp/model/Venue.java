/*
 * Models one venue slot: place details, a schedule_id, and start and end times, filled by Gson
 * from snake_case keys, whether parsed alone, as a list, or nested inside Schedule's venue_list.
 * The time getters reshape the stored text each time they are read.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Venue {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("schedule_id")
    @Expose
    private int scheduleId;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static Venue deserialize(String result) {
        return new Gson().fromJson(result, Venue.class);
    }

    public static ArrayList<Venue> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Venue>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    public String getVenue() {
        return venue;
    }

    /**
     * Replaces every space with T, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-ddTHH:mm:ss", an
     * ISO-8601 style form. It throws NullPointerException when start_time was missing from the
     * JSON, so call it only on fully parsed venues.
     */
    public String getStartTime() {
        return startTime.replace(" ", "T");
    }

    /**
     * Same conversion and the same null rule, applied to end_time.
     */
    public String getEndTime() {
        return endTime.replace(" ", "T");
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getScheduleId() {
        return scheduleId;
    }
}
