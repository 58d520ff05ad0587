/*
 * Robolectric tests of the facilities screens. A hotel with several details opens a list of them,
 * and each row of that list opens one detail; a hotel with a single detail opens that detail
 * directly. A detail shows its code block only when it has a code, and its image only when it has
 * one, with the image opening the photo viewer. tap clicks a list row and returns the activity
 * started next, so each navigation step is one call. The last test builds its intent while signed
 * in, then swaps in a fresh server so the list call fails.
 */
package com.bralevio.eventapp.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HotelTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    private static Activity tap(ListView list, int position) {
        // The row view comes from the adapter rather than the list's children, so a row need not
        // be laid out; the position is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Host.launchNext();
    }

    private static ListView openHotels() throws Exception {
        Activity hotels = Host.launch(HotelActivity.class, Host.menuIntent(Constants.LayoutId.FACILITIES));
        // Waits for the last hotel so the exact list below sees loaded rows; the screen title
        // comes first.
        assertTrue(Host.waitFor(() -> Host.texts(hotels).contains("Airport Shuttle")));
        assertEquals(Arrays.asList("Facilities", "Osaka Bay Grand Hotel", "Airport Shuttle"), Host.texts(hotels));
        return hotels.findViewById(R.id.list_view);
    }

    @Test
    public void hotelWithSeveralDetailsOpensTheirListAndEachOpensItsDetails() throws Exception {
        Activity details = tap(openHotels(), 0);
        assertTrue(details instanceof HotelDetailsListActivity);
        assertEquals(Arrays.asList("Osaka Bay Grand Hotel",
                "Check-in and Check-out", "Check-in from 15:00, check-out by 11:00",
                "Group Booking", "Quote the group code at the front desk",
                "Fitness Centre and Pool", "Level 5, open 06:00 to 22:00"), Host.texts(details));

        // Group Booking has a code and no image, so the code shows and the image is GONE.
        Activity booking = tap(details.findViewById(R.id.list_view), 1);
        assertTrue(booking instanceof HotelDetailsActivity);
        // The name appears twice, as screen title and as the detail heading; the description ends
        // with two newlines.
        assertEquals(Arrays.asList("Group Booking", "Group Booking",
                "Your room is booked under the summit group. Quote the code below at the front desk.\n\n",
                "Code", "APLS26-OSAKA"), Host.texts(booking));
        assertEquals(View.GONE, booking.findViewById(R.id.image).getVisibility());

        // Check-in has an image but no code, so the code block is hidden and the image opens a
        // one-photo viewer.
        Activity checkIn = tap(details.findViewById(R.id.list_view), 0);
        assertEquals(View.GONE, checkIn.findViewById(R.id.code_container).getVisibility());
        checkIn.findViewById(R.id.image).performClick();
        Activity photo = Host.launchNext();
        assertTrue(photo instanceof PhotoViewPagerActivity);
        assertEquals(Arrays.asList("Check-in and Check-out", "1/1"), Host.texts(photo));

        // The pool detail has no code either.
        Activity pool = tap(details.findViewById(R.id.list_view), 2);
        assertEquals(View.GONE, pool.findViewById(R.id.code_container).getVisibility());
    }

    @Test
    public void hotelWithOneDetailOpensItDirectly() throws Exception {
        // Row 1, Airport Shuttle, has a single detail, so the tap skips the details list.
        Activity shuttle = tap(openHotels(), 1);
        assertTrue(shuttle instanceof HotelDetailsActivity);
        assertEquals(Arrays.asList("Airport Shuttle", "Airport Shuttle", "Shuttle buses run every hour from Kansai "
                + "International Airport, Terminal 1, bus stop 8. Show the code below to the driver.\n\n",
                "Code", "SHUTTLE-APLS26"), Host.texts(shuttle));
    }

    @Test
    public void signedOutDeviceSeesServerMessage() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.FACILITIES);
        // The intent was built before the new server, which has no sign-in for this device; the
        // list shows the server's message and its empty view.
        Host.freshServer();
        Activity hotels = Host.launch(HotelActivity.class, intent);
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("invalid credentials", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, hotels.findViewById(R.id.empty).getVisibility());
    }
}
