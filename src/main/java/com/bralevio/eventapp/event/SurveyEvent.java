/*
 * Groups three request outcomes, each as a success and failure pair: the survey list, the
 * questions of a survey, and the submit of one answered question. Each class is a plain holder
 * filled once by its constructor and only read afterwards, with no setters. A job posts one of
 * each pair, and a subscriber picks which one to handle by class.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.Survey;
import com.bralevio.eventapp.model.SurveyQuestion;

import java.util.ArrayList;

/**
 * Event-bus payloads for the survey list, its questions and each submitted answer. Each carries
 * the event id the job ran with.
 */
public class SurveyEvent {
    public static class OnGetSurvey {
        private int eventId;
        private ArrayList<Survey> surveys;

        public OnGetSurvey(int eventId, ArrayList<Survey> surveys) {
            this.eventId = eventId;
            this.surveys = surveys;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the posted list as it is, without copying.
         */
        public ArrayList<Survey> getSurveys() {
            return surveys;
        }
    }

    public static class OnGetSurveyFailed {
        private int eventId;
        private String message;

        public OnGetSurveyFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        public int getEventId() {
            return eventId;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * This result answers the question request and carries its question list.
     */
    public static class OnGetSurveyQuestion {
        private int eventId;
        private ArrayList<SurveyQuestion> surveyQuestions;

        public OnGetSurveyQuestion(int eventId, ArrayList<SurveyQuestion> surveyQuestions) {
            this.eventId = eventId;
            this.surveyQuestions = surveyQuestions;
        }

        public int getEventId() {
            return eventId;
        }

        public ArrayList<SurveyQuestion> getSurveyQuestions() {
            return surveyQuestions;
        }
    }

    public static class OnGetSurveyQuestionFailed {
        private int eventId;
        private String message;

        public OnGetSurveyQuestionFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        public int getEventId() {
            return eventId;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * This result carries back the single question the submit was about, not a list.
     */
    public static class OnSubmitSurveyQuestion {
        private int eventId;
        private SurveyQuestion surveyQuestion;

        public OnSubmitSurveyQuestion(int eventId, SurveyQuestion surveyQuestion) {
            this.eventId = eventId;
            this.surveyQuestion = surveyQuestion;
        }

        public int getEventId() {
            return eventId;
        }

        public SurveyQuestion getSurveyQuestion() {
            return surveyQuestion;
        }
    }

    /**
     * The event id is kept, but only the message has a getter, so a subscriber reads just the
     * text.
     */
    public static class OnSubmitSurveyQuestionFailed {
        private int eventId;
        private String message;

        /**
         * The message is the text to show when a submit does not go through.
         */
        public OnSubmitSurveyQuestionFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
