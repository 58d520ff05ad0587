/*
 * Models one gallery image read from JSON and lets it travel between Android components inside a
 * Parcel. writeToParcel writes the six fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. There are no Gson
 * helpers here; instances come from Gson filling the fields, for example through APIResult's
 * gallery list.
 */
package com.bralevio.eventapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gallery implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild Gallery objects from a Parcel, so
     * unparceling needs it.
     */
    public static final Parcelable.Creator<Gallery> CREATOR = new
            Parcelable.Creator<Gallery>() {
                @Override
                public Gallery createFromParcel(Parcel parcel) {
                    return new Gallery(parcel);
                }

                @Override
                public Gallery[] newArray(int i) {
                    // Returns an array of the requested size with null slots, as the Creator
                    // contract expects.
                    return new Gallery[i];
                }
            };

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("event_id")
    @Expose
    private int eventId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("status")
    @Expose
    private int status;


    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Must read in exactly the order writeToParcel writes (int, int, String, String, int, int);
     * swapping two reads would put values into the wrong fields.
     */
    private Gallery(Parcel parcel) {
        id = parcel.readInt();
        eventId = parcel.readInt();
        image = parcel.readString();
        description = parcel.readString();
        sequence = parcel.readInt();
        status = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(eventId);
        parcel.writeString(image);
        parcel.writeString(description);
        parcel.writeInt(sequence);
        parcel.writeInt(status);
    }
}
