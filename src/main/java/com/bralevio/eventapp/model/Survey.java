/*
 * Read-only view of one survey as the server sends it: id, event, name, image, description,
 * display order and two status values, filled by Gson from snake_case keys. There are no setters,
 * so instances come from deserialize, deserializeList or Gson itself, and toJson writes the same
 * keys back.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Survey {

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
    /**
     * Taken as sent; no code here sorts surveys by it.
     */
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Unlike status, this arrives as a string under submission_status; a missing key leaves it
     * null.
     */
    @SerializedName("submission_status")
    @Expose
    private String submissionStatus;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static Survey deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, Survey.class);
    }

    /**
     * A JSON array such as [{"id":1},{"id":2}] gives two Surveys whose other fields keep their
     * defaults.
     */
    public static ArrayList<Survey> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Survey>>() {
        }.getType();
        return gson.fromJson(result, listType);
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

    public String getSubmissionStatus() {
        return submissionStatus;
    }
}
