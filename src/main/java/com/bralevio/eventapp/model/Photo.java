/*
 * Holds one photo's URL, view type, name and type. With no @SerializedName, the JSON keys are the
 * Java field names photoUrl, viewType, name and type.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Photo {

    private String photoUrl;
    private int viewType;
    private String name;
    private String type;


    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static ArrayList<Photo> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Photo>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    /**
     * Photo has no no-argument constructor, so Gson builds the object without running
     * Photo(String); keys absent from the JSON stay null or 0.
     */
    public static Photo deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, Photo.class);
    }

    public Photo(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
