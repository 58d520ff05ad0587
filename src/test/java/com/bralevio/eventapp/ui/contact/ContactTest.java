package com.bralevio.eventapp.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.event.ContactEvent;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // getChildAt returns a laid-out child, so this needs both groups on screen, which the
        // tests wait for first.
        ViewGroup entries = groups.getChildAt(group).findViewById(R.id.container);
        return entries.getChildAt(entry).findViewById(R.id.call);
    }

    @Test
    public void groupsShowEntriesWhoseButtonsMessageOrCallTheNumber() throws Exception {
        Activity screen = Host.launchIntent(Host.menuIntent(Constants.LayoutId.CONTACT));
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> groups.getChildCount() == 2));
        // The texts run in view order: the title, then each group's name followed by its entries'
        // names and detail lines.
        assertEquals("[Contact, Event Team, Aiko Tanaka, Event manager, Event Help Desk, Grand Ballroom Foyer, 08:00 to 18:00,"
                        + " Hotel and Transport, Osaka Bay Grand Hotel, Front desk, open all night,"
                        + " Shuttle Coordinator, Airport and city tour coaches]",
                Host.texts(screen).toString());

        // The first entry of the first group opens a WhatsApp link with the number kept as stored,
        // spaces included.
        callButton(groups, 0, 0).performClick();
        Intent whatsapp = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+81 90 0000 0101", whatsapp.getDataString());

        // The hotel group's entry dials its number instead.
        callButton(groups, 1, 0).performClick();
        Intent call = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+81 6 0000 0201", call.getDataString());
    }

    /** A holder that the list reuses for another group shows that group's entries only. */
    @Test
    public void reusedHolderShowsTheNewGroupsEntries() throws Exception {
        Activity screen = Host.launchIntent(Host.menuIntent(Constants.LayoutId.CONTACT));
        RecyclerView groups = screen.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> groups.getChildCount() == 2));
        RecyclerView.Adapter adapter = groups.getAdapter();
        // A holder made outside the list's recycling can be bound twice in a row, as a reused
        // holder would be.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // After binding group 1 over group 0, the container must hold exactly group 1's two
        // entries, not both groups' entries.
        adapter.bindViewHolder(holder, 1);
        ViewGroup entries = holder.itemView.findViewById(R.id.container);
        assertEquals(2, entries.getChildCount());
        assertEquals("Osaka Bay Grand Hotel", ((TextView) entries.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The rebound button dials the hotel number, not a number left from group 0.
        entries.getChildAt(0).findViewById(R.id.call).performClick();
        assertEquals("tel:+81 6 0000 0201", shadowOf(Host.app()).getNextStartedActivity().getDataString());
    }

    /** Only a lost sign-in signs out to the splash; any other failure is shown where it happened. */
    @Test
    public void onlyInvalidCredentialsSignOutToSplash() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.CONTACT);
        Activity screen = Host.launchIntent(intent);
        assertTrue(Host.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount() == 2));
        // Posting a failure directly checks the general case: a toast with its message and no new
        // activity.
        EventBusUtil.post(new ContactEvent.OnGetContactsFailed("Service unavailable"));
        assertEquals("Service unavailable", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        Host.freshServer();
        Host.launchIntent(intent);
        // The sign-out clears the stored password before the splash is started, so waiting on that
        // flag comes first.
        assertTrue(Host.waitFor(() -> !UserHandler.isPassword(Host.app())));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
