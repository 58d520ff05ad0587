package com.bralevio.eventapp.model;

import com.bralevio.eventapp.common.Constants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A QR station of the event, mapped from server json by Gson.
 */
public class Station {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The tile image shown in the grid.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The image an IMAGE station opens full screen.
     */
    @SerializedName("detail_image")
    @Expose
    private String detailImage;
    /**
     * The text a scanned QR code must equal for a GAME station.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Gson maps "game" and "image" to Constants.QRType. Any other value leaves this null.
     */
    @SerializedName("type")
    @Expose
    private Constants.QRType type;
    /**
     * Gson maps "0" and "1" to Constants.SubmitStatus. A missing key leaves this null, which
     * reads as not submitted.
     */
    @SerializedName("has_submitted")
    @Expose
    private Constants.SubmitStatus hasSubmitted;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public String getCode() {
        return code;
    }

    public Constants.QRType getType() {
        return type;
    }

    public Constants.SubmitStatus getHasSubmitted() {
        return hasSubmitted;
    }
}
