/*
 * Declares the back end's HTTP API for Retrofit. ServiceGenerator.createService turns it into a
 * working client that shares one OkHttpClient and a Gson converter, so every reply body is parsed
 * into APIResult. Each endpoint uses POST, and most put the device id and event id in the URL
 * path; for example, getSpeakerList("abc", 5) posts to /api/abc/5/get_speaker_list, with Retrofit
 * URL-encoding both values. Each returned Call runs once, through execute or enqueue, and must be
 * cloned to run again.
 */
package com.bralevio.eventapp.retrofit;

import com.bralevio.eventapp.model.APIResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaskService {

    /**
     * Method for login
     */
    @FormUrlEncoded
    @POST("/api/login")
    Call<APIResult> login(@Field("device_id") String deviceId,
                          @Field("device_type") String deviceType,
                          @Field("event_id") int eventId,
                          @Field("gcm_token") String gcmToken,
                          @Field("password") String password);

    /**
     * <p/>
     * Method for getting event list
     */
    @POST("/api/get_event_list")
    Call<APIResult> getEventList();

    /**
     * <p/>
     * Method for getting speaker list
     */

    @POST("/api/{device_id}/{event_id}/get_speaker_list")
    Call<APIResult> getSpeakerList(@Path("device_id") String deviceId,
                                   @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting agenda list
     */

    @POST("/api/{device_id}/{event_id}/get_agenda_list")
    Call<APIResult> getAgendaList(@Path("device_id") String deviceId,
                                  @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting venue list
     */

    @POST("/api/{device_id}/{event_id}/get_venue_list")
    Call<APIResult> getVenueList(@Path("device_id") String deviceId,
                                 @Path("event_id") int eventId);


    /**
     * <p/>
     * Method for getting banner list
     */

    @POST("/api/{device_id}/{event_id}/get_banner_list")
    Call<APIResult> getBannerList(@Path("device_id") String deviceId,
                                  @Path("event_id") int eventId);


    /**
     * <p/>
     * Method for getting gallery list
     */

    @POST("/api/{device_id}/{event_id}/get_gallery_list")
    Call<APIResult> getGalleryList(@Path("device_id") String deviceId,
                                   @Path("event_id") int eventId);


    /**
     * <p/>
     * Method for getting qr station
     */

    @POST("/api/{device_id}/{event_id}/get_qr_station_list")
    Call<APIResult> getQrStation(@Path("device_id") String deviceId,
                                 @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting food list
     */

    @FormUrlEncoded
    @POST("/api/{device_id}/{event_id}/get_food_list")
    Call<APIResult> getFoodList(@Path("device_id") String deviceId,
                                @Path("event_id") int eventId,
                                @Field("set_menu") int setMenu);

    /**
     * <p/>
     * Method for getting menu list
     */

    @POST("/api/{device_id}/{event_id}/get_menu_list")
    Call<APIResult> getMenuList(@Path("device_id") String deviceId,
                                @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting wifi detail
     */

    @POST("/api/{device_id}/{event_id}/get_wifi_detail")
    Call<APIResult> getWifiDetail(@Path("device_id") String deviceId,
                                  @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting notification list
     */

    @POST("/api/{device_id}/{event_id}/get_notification_list")
    Call<APIResult> getNotificationList(@Path("device_id") String deviceId,
                                        @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting contact
     */

    @POST("/api/{device_id}/{event_id}/get_contact_list")
    Call<APIResult> getContactList(@Path("device_id") String deviceId,
                                   @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting hotel
     */

    @POST("/api/{device_id}/{event_id}/get_hotel_list")
    Call<APIResult> getHotelList(@Path("device_id") String deviceId,
                                 @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting information
     */

    @POST("/api/{device_id}/{event_id}/get_information_list")
    Call<APIResult> getInformation(@Path("device_id") String deviceId,
                                   @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting flight
     */

    @POST("/api/{device_id}/{event_id}/get_flight_list")
    Call<APIResult> getFlightList(@Path("device_id") String deviceId,
                                  @Path("event_id") int eventId);

    /**
     * <p/>
     * Method for getting survey
     */

    @POST("/api/{device_id}/{event_id}/get_survey_list")
    Call<APIResult> getSurveyList(@Path("device_id") String deviceId,
                                  @Path("event_id") int eventId);


    /**
     * <p/>
     * Method for getting survey question
     */
    @FormUrlEncoded
    @POST("/api/{device_id}/{event_id}/get_survey_question_list")
    Call<APIResult> getSurveyQuestionList(@Path("device_id") String deviceId,
                                          @Path("event_id") int eventId,
                                          @Field("survey_id") int surveyId);

    /**
     * <p/>
     * Method for submitting food
     */
    @FormUrlEncoded
    @POST("/api/{device_id}/{event_id}/submit_food")
    Call<APIResult> submitFood(@Path("device_id") String deviceId,
                               @Path("event_id") int eventId,
                               @Field("food_id") int foodId,
                               @Field("name") String name,
                               @Field("opco") String opco);

    /**
     * <p/>
     * Method for submitting qr station
     */
    @FormUrlEncoded
    @POST("/api/{device_id}/{event_id}/submit_qr_station")
    Call<APIResult> submitQrStation(@Path("device_id") String deviceId,
                                    @Path("event_id") int eventId,
                                    @Field("qr_station_id") int qrStationId);

    /**
     * <p/>
     * Method for submitting survey question
     */
    @FormUrlEncoded
    @POST("/api/{device_id}/{event_id}/submit_survey_question")
    Call<APIResult> submitSurveyQuestion(@Path("device_id") String deviceId,
                                         @Path("event_id") int eventId,
                                         @Field("survey_question_id") int surveyQuestionId,
                                         @Field("answer") String answer,
                                         @Field("complete_survey") int completeSurvey);

}
