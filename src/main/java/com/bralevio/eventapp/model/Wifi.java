package com.bralevio.eventapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wifi network offered at an event: the network name and its password.
 */
public class Wifi {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("password")
    @Expose
    private String password;

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
