package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One detail row of a hotel (hotel_detail_list), mapped from server json by Gson.
 */
public class HotelDetails {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * May hold HTML; the details screen renders it as such.
     */
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Plain text shown under the name in the list row.
     */
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("code")
    @Expose
    private String code;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static HotelDetails deserialize(String json) {
        return new Gson().fromJson(json, HotelDetails.class);
    }

    /**
     * Reads back a list written by Gson. The TypeToken keeps the HotelDetails element type.
     */
    public static ArrayList<HotelDetails> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<HotelDetails>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getImage() {
        return image;
    }

    public String getCode() {
        return code;
    }
}
