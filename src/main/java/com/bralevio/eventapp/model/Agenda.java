/*
 * Models one agenda entry read from JSON, with its timing, location, speakers and venues, and also
 * serves as a container for a day's sessions set in code. deserialize and deserializeList rebuild
 * one entry or a list from text, and toJson writes an entry back. The start and end getters
 * reshape the stored times before returning them.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Agenda {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("schedule_id")
    @Expose
    private int scheduleId;
    @SerializedName("speaker_list")
    @Expose
    private ArrayList<Speaker> speakerList;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("speaker_id")
    @Expose
    private int speakerId;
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
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("view_type")
    @Expose
    private int viewType;
    @SerializedName("venue_list")
    @Expose
    private ArrayList<Venue> venueList;
    /**
     * The sessions of a day of the hard-coded agendas in Data; the server sends none.
     */
    private ArrayList<Session> sessionList;

    public String toJson() {
        // Plain Gson also writes sessionList, under its field name, because it has no
        // @SerializedName.
        return new Gson().toJson(this);
    }


    public static Agenda deserialize(String json) {
        return new Gson().fromJson(json, Agenda.class);
    }

    public static ArrayList<Agenda> deserializeList(String json) {
        // The anonymous TypeToken subclass keeps the element type at run time, so Gson builds
        // Agenda objects rather than untyped maps.
        Type listType = new TypeToken<ArrayList<Agenda>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }


    public int getId() {
        return id;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public int getSpeakerId() {
        return speakerId;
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

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Speaker> getSpeakerList() {
        return speakerList;
    }

    public String getStartTime() {
        // Turns the space between date and time into a T, so a value shaped yyyy-MM-dd HH:mm:ss
        // comes out as yyyy-MM-ddTHH:mm:ss, the ISO-8601 local form; start_time must be present
        // because replace is called on the stored value.
        return startTime.replace(" ", "T");
    }

    public String getEndTime() {
        // Same reshaping as getStartTime, applied to end_time, with the same need for a stored
        // value.
        return endTime.replace(" ", "T");
    }

    public String getLocation() {
        return location;
    }

    public int getViewType() {
        return viewType;
    }

    public ArrayList<Venue> getVenueList() {
        return venueList;
    }

    public ArrayList<Session> getSessionList() {
        return sessionList;
    }

    public void setSessionList(ArrayList<Session> sessionList) {
        // The only setter, so sessionList is the only field changed after parsing.
        this.sessionList = sessionList;
    }
}
