package com.bralevio.eventapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of the server's category_list: a named group of speakers.
 */
public class SpeakerCategory {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays null when the server omits speaker_list.
     */
    @SerializedName("speaker_list")
    @Expose
    private ArrayList<Speaker> speaker = null;

    public String getName() {
        return name;
    }

    public ArrayList<Speaker> getSpeaker() {
        return speaker;
    }
}
