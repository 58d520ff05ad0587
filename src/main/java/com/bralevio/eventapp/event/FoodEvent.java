/*
 * Four payload classes for food. The first holds a loaded food list with the saved answer and the
 * submitted state, the second its failure, the third a completed submit with the answer that was
 * sent, and the fourth a submit failure. Each is filled once by its constructor and has no
 * setters. The two load results and the submit failure can be read back through getters.
 */
package com.bralevio.eventapp.event;

import com.bralevio.eventapp.model.FoodAnswer;
import com.bralevio.eventapp.model.FoodType;

import java.util.ArrayList;

/**
 * Event-bus payloads for the food list and the food submit. Each carries the event id the job ran
 * with.
 */
public class FoodEvent {
    /**
     * Carries the food types together with the saved answer and whether it was already submitted.
     */
    public static class OnGetFood {
        private int eventId;
        private ArrayList<FoodType> foodTypes;
        private FoodAnswer foodAnswer;
        /**
         * Held apart from foodAnswer and reported as given. The class does not derive it from
         * whether an answer is present.
         */
        private boolean hasSubmitted;

        public OnGetFood(int eventId, ArrayList<FoodType> foodTypes, FoodAnswer foodAnswer, boolean hasSubmitted) {
            this.eventId = eventId;
            this.foodTypes = foodTypes;
            this.foodAnswer = foodAnswer;
            this.hasSubmitted = hasSubmitted;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public ArrayList<FoodType> getFoodTypes() {
            return foodTypes;
        }

        /**
         * Returns exactly what the constructor got, null included, because the constructor does no
         * checks.
         */
        public FoodAnswer getFoodAnswer() {
            return foodAnswer;
        }

        public boolean isHasSubmitted() {
            return hasSubmitted;
        }
    }

    public static class OnGetFoodFailed {
        private int eventId;
        private String message;

        public OnGetFoodFailed(int eventId, String message) {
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

    public static class OnSubmitFood {
        private int eventId;
        private FoodAnswer foodAnswer;

        public OnSubmitFood(int eventId, FoodAnswer foodAnswer) {
            this.eventId = eventId;
            this.foodAnswer = foodAnswer;
        }
    }

    public static class OnSubmitFoodFailed {
        private int eventId;
        private String message;

        public OnSubmitFoodFailed(int eventId, String message) {
            this.eventId = eventId;
            this.message = message;
        }

        /**
         * Gives the failure text for a submit. Load failures use OnGetFoodFailed instead.
         */
        public String getMessage() {
            return message;
        }
    }
}
