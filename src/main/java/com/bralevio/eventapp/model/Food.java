/*
 * Models one dish of a food type as read from JSON, plus a view type that the server does not
 * send. The chained setters for view type and name let code build or relabel entries, and
 * deserializeList turns a JSON array into a list of dishes.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Food {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("food_type_id")
    @Expose
    private int foodTypeId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("set_menu")
    @Expose
    private int setMenu;

    private int viewType;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static ArrayList<Food> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<Food>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }


    public int getId() {
        return id;
    }

    public int getFoodTypeId() {
        return foodTypeId;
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

    public int getSequence() {
        return sequence;
    }

    public int getSetMenu() {
        return setMenu;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns this so calls chain, e.g. new Food().setViewType(t).setName(n).
     */
    public Food setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    /**
     * Overwrites any parsed name and chains like setViewType.
     */
    public Food setName(String name) {
        this.name = name;
        return this;
    }
}
