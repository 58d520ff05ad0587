/*
 * Pairs a survey question from the server with local paging and answer state. The snake_case
 * fields come from JSON, while total and index record the question's place in the run (for example
 * 3 of 10) and the complete-survey flag marks the final answer; all of these are set through
 * setters that return this for chaining. Plain Gson ignores @Expose, so toJson writes these local
 * fields as well.
 */
package com.bralevio.eventapp.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SurveyQuestion {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("survey_id")
    @Expose
    private int surveyId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("view_type")
    @Expose
    private int viewType;
    @SerializedName("answer")
    @Expose
    private String answer;
    private int total;
    private int index;
    private boolean isCompleteSurvey;
    private boolean isUpdated;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static SurveyQuestion deserialize(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, SurveyQuestion.class);
    }

    public static ArrayList<SurveyQuestion> deserializeList(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<SurveyQuestion>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    public int getId() {
        return id;
    }

    public int getSurveyId() {
        return surveyId;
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
     * Maps a null answer to "", so a question not yet answered compares as empty text in
     * isUpdated.
     */
    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public int getTotal() {
        return total;
    }

    public SurveyQuestion setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public SurveyQuestion setIndex(int index) {
        this.index = index;
        return this;
    }

    public SurveyQuestion setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public SurveyQuestion setCompleteSurvey(boolean completeSurvey) {
        isCompleteSurvey = completeSurvey;
        return this;
    }

    public boolean isCompleteSurvey() {
        return isCompleteSurvey;
    }

    /**
     * Compares the stored answer with currentAnswer ignoring case: stored "Yes" against "yes"
     * gives false, stored null against "No" gives true, and a null currentAnswer always gives
     * true. The flag set by setUpdated plays no part in the result.
     */
    public boolean isUpdated(String currentAnswer) {
        return !getAnswer().equalsIgnoreCase(currentAnswer);
    }

    public SurveyQuestion setUpdated(boolean updated) {
        this.isUpdated = updated;
        return this;
    }

    public int getViewType() {
        return viewType;
    }
}
