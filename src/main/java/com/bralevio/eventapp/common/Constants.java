/*
 * Collects shared codes: int and string values held as fields of annotation types, which serve
 * only as constant holders, and enums whose Gson SerializedName values map JSON strings to
 * constants.
 */
package com.bralevio.eventapp.common;

import com.google.gson.annotations.SerializedName;

public class Constants {
    public @interface APIStatus {
        String FAIL = "fail";
        String SUCCESS = "success";
    }

    /**
     * Each SerializedName applies to the constant after it, though written on the line before, so
     * "1" is AGENDA, "8" MENU and "14" FORM.
     */
    public enum LayoutId {
        @SerializedName("1")
        AGENDA, @SerializedName("2")
        VENUE, @SerializedName("3")
        SPEAKER, @SerializedName("4")
        WIFI, @SerializedName("5")
        FACILITIES, @SerializedName("6")
        FEEDBACK, @SerializedName("7")
        NOTIFICATION, @SerializedName("8")
        MENU, @SerializedName("9")
        FLIGHT, @SerializedName("10")
        GALLERY, @SerializedName("11")
        CONTACT, @SerializedName("12")
        INFORMATION, @SerializedName("13")
        STATION, @SerializedName("14")
        FORM
    }

    public @interface SetMenu {
        int VEGE = 1, NON_VEGE = 0;
    }

    public @interface ViewType {
        int ITEM = 0, TITLE = 1;
    }

    public @interface SurveyStatus {
        String NEW = "new", DRAFT = "draft", COMPLETED = "completed";
    }

    public @interface SurveyQuestionType {
        int RATE = 1, TEXT = 2;
    }

    public enum SubmitStatus {
        @SerializedName("0")
        NONE, @SerializedName("1")
        SUBMITTED
    }

    /**
     * Gson matches the lowercase texts "whatsapp" and "call", not the constant names WHATS_APP and
     * PHONE_CALL.
     */
    public enum CallType {
        @SerializedName("whatsapp")
        WHATS_APP, @SerializedName("call")
        PHONE_CALL
    }

    public enum QRType {
        @SerializedName("game")
        GAME, @SerializedName("image")
        IMAGE,
    }
}
