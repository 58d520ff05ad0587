package com.bralevio.eventapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of flight_list. Only its detail rows are shown.
 */
public class Flight {
    /**
     * Stays null when the server omits flight_detail_list.
     */
    @SerializedName("flight_detail_list")
    @Expose
    private ArrayList<FlightDetail> flightDetailList = null;

    public ArrayList<FlightDetail> getFlightDetailList() {
        return flightDetailList;
    }

    public static class FlightDetail {
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * May hold HTML; the row renders it as such.
         */
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("image")
        @Expose
        private String image;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}
