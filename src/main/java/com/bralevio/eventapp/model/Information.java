package com.bralevio.eventapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of information_list. Only its detail rows are shown.
 */
public class Information {
    /**
     * Stays null when the server omits information_detail_list.
     */
    @SerializedName("information_detail_list")
    @Expose
    private ArrayList<InformationDetails> informationDetailList = null;

    public ArrayList<InformationDetails> getInformationDetailList() {
        return informationDetailList;
    }

    public static class InformationDetails {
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
