/*
 * Carries a title and a description between screens as one JSON string: toJson writes both fields
 * under the keys "title" and "desc", and deserialize builds a new instance from such a string.
 */
package com.bralevio.eventapp.ui.text;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title and a text for TextActivity, passed to it as JSON.
 */
public class TextModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson gives null for a null or empty string.
     */
    public static TextModel deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, TextModel.class);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
