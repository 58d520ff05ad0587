/*
 * Models one food category of an event as read from JSON, with its dishes held in foodList.
 * deserialize or deserializeList has Gson rebuild the category and its nested Food entries in one
 * pass, and toJson writes the whole tree back.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FoodType {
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
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("food_list")
    @Expose
    private List<Food> foodList = null;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static FoodType deserialize(String json) {
        return new Gson().fromJson(json, FoodType.class);
    }

    public static ArrayList<FoodType> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<FoodType>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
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

    public int getSequence() {
        return sequence;
    }

    public List<Food> getFoodList() {
        // Returns the stored list itself, so changes made by callers show up in this object.
        return foodList;
    }

}
