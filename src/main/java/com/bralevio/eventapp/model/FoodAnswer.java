/*
 * Models the food choice recorded for one user at one event, as read from the food_answer key of a
 * reply. It has Gson helpers to convert it to and from JSON, and read-only getters.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodAnswer {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("opco")
    @Expose
    private String opco;
    @SerializedName("food_name")
    @Expose
    private String foodName;
    @SerializedName("set_menu")
    @Expose
    private int setMenu;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static FoodAnswer deserialize(String json) {
        return new Gson().fromJson(json, FoodAnswer.class);
    }


    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getOpco() {
        return opco;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getSetMenu() {
        return setMenu;
    }

}
