/*
 * Describes one schedule entry for an event: a date plus nested venue and agenda lists, which Gson
 * fills recursively from venue_list and agenda_list using the Venue and Agenda mappings. toJson
 * writes those nested lists back out as well.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Schedule {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("venue_list")
    @Expose
    private ArrayList<Venue> venueList = null;
    @SerializedName("agenda_list")
    @Expose
    private ArrayList<Agenda> agendaList = null;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static Schedule deserialize(String result) {
        Schedule schedule = new Gson().fromJson(result, Schedule.class);
        return schedule;
    }

    public static ArrayList<Schedule> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Schedule>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it show up in this Schedule.
     */
    public ArrayList<Venue> getVenueList() {
        return venueList;
    }

    public ArrayList<Agenda> getAgendaList() {
        return agendaList;
    }
}
