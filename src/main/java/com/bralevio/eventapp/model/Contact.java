package com.bralevio.eventapp.model;

import com.bralevio.eventapp.common.Constants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A named group of contacts (contact_list), each entry with its own number and call type.
 */
public class Contact {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays null when the server omits contact_detail_list.
     */
    @SerializedName("contact_detail_list")
    @Expose
    private ArrayList<ContactDetail> contactDetailList = null;

    public String getName() {
        return name;
    }

    public ArrayList<ContactDetail> getContactDetailList() {
        return contactDetailList;
    }

    public static class ContactDetail {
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
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * Gson maps "whatsapp" and "call" to Constants.CallType. Any other value leaves this null.
         */
        @SerializedName("type")
        @Expose
        private Constants.CallType type;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getPhone() {
            return phone;
        }

        public Constants.CallType getType() {
            return type;
        }
    }
}
