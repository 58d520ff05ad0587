package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A speaker as listed under an agenda entry or a speaker category, mapped from server json by
 * Gson.
 */
public class Speaker {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * May hold HTML; the details screen renders it as such.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static Speaker deserialize(String json) {
        return new Gson().fromJson(json, Speaker.class);
    }

    /**
     * Reads back a list written by Gson. The TypeToken keeps the Speaker element type.
     */
    public static ArrayList<Speaker> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<Speaker>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
