/*
 * Models one menu entry of an event, read from JSON, whose layout id is parsed straight into the
 * Constants.LayoutId enum. Unlike the other models it has setters for most fields, so entries can
 * be built or changed in code as well as parsed. url has no setter. Gson helpers write an entry
 * and rebuild one or a list from text.
 */
package com.bralevio.eventapp.model;

import com.bralevio.eventapp.common.Constants;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Menu {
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
    @SerializedName("layout_id")
    @Expose
    private Constants.LayoutId layoutId;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("url")
    @Expose
    private String url;

    public String toJson() {
        return new Gson().toJson(this);
    }


    public static Menu deserialize(String json) {
        return new Gson().fromJson(json, Menu.class);
    }

    public static ArrayList<Menu> deserializeList(String json) {
        Type listType = new TypeToken<ArrayList<Menu>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEventId() {
        return eventId;
    }

    public String getImage() {
        return image;
    }

    public Constants.LayoutId getLayoutId() {
        return layoutId;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    /**
     * These setters return nothing, unlike Food's chained setters.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLayoutId(Constants.LayoutId layoutId) {
        this.layoutId = layoutId;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

}
