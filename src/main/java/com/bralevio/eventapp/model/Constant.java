/*
 * Models a simple id-and-name pair read from JSON, with Gson helpers to write it and to rebuild
 * one pair or a list from text.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Constant {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static Constant deserialize(String json) {
        return new Gson().fromJson(json, Constant.class);
    }

    public static ArrayList<Constant> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<Constant>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        // A missing name yields an empty string, so callers get a usable value without a null
        // check.
        if (name == null) {
            return "";
        }
        return name;
    }
}
