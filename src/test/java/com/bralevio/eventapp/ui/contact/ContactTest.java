package com.bralevio.eventapp.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    /** The call button of a group's entry. */
    private static View callButton(RecyclerView groups, int group, int entry) {
        ViewGroup entries = groups.getChildAt(group).findViewById(R.id.container);
        return entries.getChildAt(entry).findViewById(R.id.call);
    }

    @Test
    public void groupsShowEntriesWhoseButtonsMessageOrCallTheNumber() throws Exception {
        Activity screen = Host.launchIntent(Host.menuIntent(Constants.LayoutId.CONTACT));
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> groups.getChildCount() == 2));
        assertEquals("[Contact, Event Team, Aiko Tanaka, Event manager, Event Help Desk, Grand Ballroom Foyer, 08:00 to 18:00,"
                        + " Hotel and Transport, Osaka Bay Grand Hotel, Front desk, open all night,"
                        + " Shuttle Coordinator, Airport and city tour coaches]",
                Host.texts(screen).toString());

        callButton(groups, 0, 0).performClick();
        Intent whatsapp = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+81 90 0000 0101", whatsapp.getDataString());

        callButton(groups, 1, 0).performClick();
        Intent call = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+81 6 0000 0201", call.getDataString());
    }

    @Test
    public void invalidCredentialsClearTheStoredUser() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.CONTACT);
        Host.freshServer();
        Host.launchIntent(intent);
        assertTrue(Host.waitFor(() -> !UserHandler.isPassword(Host.app())));
    }
}
