/*
 * Holds one server reply as a single object: a status and message, plus whichever list or record
 * that endpoint returns, mapped from JSON keys by Gson. Callers such as the submit jobs compare
 * getStatus with Constants.APIStatus.SUCCESS and then read the getter that matches their request.
 * Keys missing from a reply leave their fields null, or false for hasSubmitted. toJson and
 * deserialize let a reply be stored as text and rebuilt.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class APIResult {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("wifi")
    @Expose
    private ArrayList<Wifi> wifi;
    @SerializedName("event_list")
    @Expose
    private ArrayList<Event> eventList = null;
    @SerializedName("menu_list")
    @Expose
    private ArrayList<Menu> menuList = null;
    @SerializedName("banner_list")
    @Expose
    private ArrayList<Banner> bannerList = null;
    @SerializedName("schedule")
    @Expose
    private ArrayList<Schedule> schedule = null;
    @SerializedName("notificaton_list")
    @Expose
    private ArrayList<Notification> notificationList = null;
    @SerializedName("category_list")
    @Expose
    private ArrayList<SpeakerCategory> speakerList = null;
    @SerializedName("survey_list")
    @Expose
    private ArrayList<Survey> surveyList = null;
    @SerializedName("survey_question_list")
    @Expose
    private ArrayList<SurveyQuestion> surveyQuestionList = null;
    @SerializedName("hotel_list")
    @Expose
    private ArrayList<Hotel> hotelList = null;
    @SerializedName("food_type_list")
    @Expose
    private ArrayList<FoodType> foodTypeList = null;
    @SerializedName("food_answer")
    @Expose
    private FoodAnswer foodAnswer;
    @SerializedName("has_submitted")
    @Expose
    private boolean hasSubmitted;
    @SerializedName("qr_station_list")
    @Expose
    private ArrayList<Station> qrStationList;

    @SerializedName("information_list")
    @Expose
    private ArrayList<Information> informationList;

    @SerializedName("contact_list")
    @Expose
    private ArrayList<Contact> contactList;

    @SerializedName("flight_list")
    @Expose
    private ArrayList<Flight> flightList;

    @SerializedName("gallery_list")
    @Expose
    private ArrayList<Gallery> galleryList;

    public String toJson() {
        // A plain Gson instance writes every non-transient field, whether or not it carries
        // @Expose, and leaves out null fields by default.
        return new Gson().toJson(this);
    }


    public static APIResult deserialize(String json) {
        // Unknown keys are ignored, while malformed JSON makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json, APIResult.class);
    }


    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public ArrayList<Event> getEventList() {
        return eventList;
    }

    public ArrayList<Menu> getMenuList() {
        return menuList;
    }

    public ArrayList<Banner> getBannerList() {
        return bannerList;
    }

    public ArrayList<Notification> getNotificationList() {
        return notificationList;
    }

    public ArrayList<Schedule> getSchedule() {
        return schedule;
    }

    public ArrayList<Wifi> getWifi() {
        return wifi;
    }

    public ArrayList<SpeakerCategory> getSpeakerList() {
        return speakerList;
    }

    public ArrayList<Survey> getSurveyList() {
        return surveyList;
    }

    public ArrayList<SurveyQuestion> getSurveyQuestionList() {
        return surveyQuestionList;
    }

    public ArrayList<Hotel> getHotelList() {
        return hotelList;
    }

    public ArrayList<FoodType> getFoodTypeList() {
        return foodTypeList;
    }

    public FoodAnswer getFoodAnswer() {
        return foodAnswer;
    }

    public boolean isHasSubmitted() {
        return hasSubmitted;
    }

    public ArrayList<Station> getQrStationList() {
        return qrStationList;
    }

    public ArrayList<Information> getInformationList() {
        return informationList;
    }

    public ArrayList<Contact> getContactList() {
        return contactList;
    }

    public ArrayList<Flight> getFlightList() {
        return flightList;
    }

    public ArrayList<Gallery> getGalleryList() {
        return galleryList;
    }
}
