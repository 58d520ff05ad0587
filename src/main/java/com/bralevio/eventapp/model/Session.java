/*
 * Carries one session's title, start and end times, image URL and speaker name, converted to and
 * from JSON under those field names. Each setter returns this, so a session can be built in one
 * chain, for example new Session().setTitle(t).setStartTime(s), before toJson writes it out.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Session {

    private String title;
    /**
     * Kept as raw text; nothing here parses the time format, and setEndTime does not compare it
     * with startTime.
     */
    private String startTime;
    private String endTime;
    private String imageUrl;
    private String speakerName;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static Session deserialize(String result) {
        return new Gson().fromJson(result, Session.class);
    }

    /**
     * Each element of the JSON array becomes a Session; a null or empty string yields null rather
     * than an empty list.
     */
    public static ArrayList<Session> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Session>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    public String getTitle() {
        return title;
    }

    public Session setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public Session setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public Session setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Session setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public Session setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
        return this;
    }
}
