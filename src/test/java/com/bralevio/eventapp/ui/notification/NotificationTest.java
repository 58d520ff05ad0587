/*
 * Robolectric tests of the notification list: its rows of message and date, a tap opening the
 * details screen, and a failed load showing the server's message and the empty text.
 */
package com.bralevio.eventapp.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    @Test
    public void listShowsNotificationsAndTapOpensMessageWithDate() throws Exception {
        Activity list = Host.launch(NotificationListActivity.class, Host.menuIntent(Constants.LayoutId.NOTIFICATION));
        // More than two texts means rows have loaded, since a failed load shows only the title and
        // "No data available".
        assertTrue(Host.waitFor(() -> Host.texts(list).size() > 2));
        assertEquals(Arrays.asList("Notifications",
                "Good morning and welcome to Osaka! Registration opens at 08:30 in the Grand Ballroom Foyer.", "Tue, 12 May",
                "The panel starts at 13:30. Please take your seats in the Grand Ballroom.", "Tue, 12 May",
                "City tour coaches leave from the hotel main entrance at 13:15.", "Wed, 13 May"), Host.texts(list));

        ListView listView = list.findViewById(R.id.list_view);
        // Taps the laid-out child at position 2, the third notification.
        listView.performItemClick(listView.getChildAt(2), 2, 2);
        Activity details = Host.launchNext();
        assertTrue(details instanceof NotificationDetailsActivity);
        // The details screen shows its title, then the date before the message, the reverse of a
        // list row.
        assertEquals(Arrays.asList("Notification Details", "Wed, 13 May",
                "City tour coaches leave from the hotel main entrance at 13:15."), Host.texts(details));
    }

    @Test
    public void failureShowsServerMessageAndEmptyList() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.NOTIFICATION);
        // The intent is built while signed in; the new server has no sign-in for this device, so
        // the load is refused.
        Host.freshServer();
        Activity list = Host.launch(NotificationListActivity.class, intent);
        assertTrue(Host.waitFor(() -> "invalid credentials".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Arrays.asList("Notifications", "No data available"), Host.texts(list));
    }
}
