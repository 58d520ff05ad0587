/*
 * Maps a layout id from Constants to an Intent for the matching screen's activity, without
 * starting it. Apart from one flag for flights it adds no extras, so the caller adds its own and
 * starts the intent.
 */
package com.bralevio.eventapp.ui;

import android.content.Context;
import android.content.Intent;

import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.ui.agenda.AgendaActivity;
import com.bralevio.eventapp.ui.contact.ContactActivity;
import com.bralevio.eventapp.ui.dinner.DinnerMenuActivity;
import com.bralevio.eventapp.ui.gallery.GalleryActivity;
import com.bralevio.eventapp.ui.hotel.HotelActivity;
import com.bralevio.eventapp.ui.information.InformationActivity;
import com.bralevio.eventapp.ui.notification.NotificationListActivity;
import com.bralevio.eventapp.ui.speaker.SpeakerCategoryActivity;
import com.bralevio.eventapp.ui.station.QrStationActivity;
import com.bralevio.eventapp.ui.survey.SurveyActivity;
import com.bralevio.eventapp.ui.venue.VenueActivity;
import com.bralevio.eventapp.ui.wifi.WifiDetailsActivity;

public class ScreenLayoutUtil {
    /**
     * A null id, or any id without a case below, keeps the default intent for OthersActivity; for
     * example, passing null returns an OthersActivity intent, while AGENDA replaces it with one
     * for AgendaActivity.
     */
    public static Intent getScreenIntent(Context context, Constants.LayoutId layoutId) {
        // Built up front so every path returns a non-null intent.
        Intent intent = new Intent(context, OthersActivity.class);
        if (layoutId != null) {
            switch (layoutId) {
                case AGENDA:
                    intent = new Intent(context, AgendaActivity.class);
                    break;
                case VENUE:
                    intent = new Intent(context, VenueActivity.class);
                    break;
                case SPEAKER:
                    intent = new Intent(context, SpeakerCategoryActivity.class);
                    break;
                case WIFI:
                    intent = new Intent(context, WifiDetailsActivity.class);
                    break;
                case FACILITIES:
                    intent = new Intent(context, HotelActivity.class);
                    break;
                case FEEDBACK:
                    intent = new Intent(context, SurveyActivity.class);
                    break;
                case NOTIFICATION:
                    intent = new Intent(context, NotificationListActivity.class);
                    break;
                case MENU:
                    intent = new Intent(context, DinnerMenuActivity.class);
                    break;
                case INFORMATION:
                    intent = new Intent(context, InformationActivity.class);
                    break;
                case STATION:
                    intent = new Intent(context, QrStationActivity.class);
                    break;
                case CONTACT:
                    intent = new Intent(context, ContactActivity.class);
                    break;
                case FLIGHT:
                    // FLIGHT opens InformationActivity, the same target as INFORMATION; the TYPE
                    // extra set to true on the next line is the only difference between the two
                    // intents.
                    intent = new Intent(context, InformationActivity.class);
                    intent.putExtra(InformationActivity.TYPE, true);
                    break;
                case GALLERY:
                    intent = new Intent(context, GalleryActivity.class);
                    break;
                case FORM:
                    // WebActivity reads its URL from the MENU extra, so the caller must add that
                    // extra before starting this intent.
                    intent = new Intent(context, WebActivity.class);
                    break;
            }
        }
        return intent;
    }

}
