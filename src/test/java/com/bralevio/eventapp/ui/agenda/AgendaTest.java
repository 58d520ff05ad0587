package com.bralevio.eventapp.ui.agenda;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.ui.venue.VenueDetailsActivity;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    private static Activity openAgenda() throws Exception {
        Activity agenda = Host.launch(AgendaActivity.class, Host.menuIntent(Constants.LayoutId.AGENDA));
        TabLayout tabs = agenda.findViewById(R.id.tab_layout);
        // The agenda arrives asynchronously; two tabs, Tuesday and Wednesday, mean both days have
        // loaded.
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 2));
        return agenda;
    }

    private static Activity tap(ListView list, int position) {
        // The row view comes fresh from the adapter; position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Null after 10 seconds when the row starts no activity.
        return Host.launchNext();
    }

    @Test
    public void dayTabsListItemsAndItemsOpenDetailsOrVenues() throws Exception {
        Activity agenda = openAgenda();
        List<String> texts = Host.texts(agenda);
        // Only the first 12 texts are compared: the title, month, the two tabs' day name and date,
        // the "Morning" title row, then the first session's start, dash, end, name and venue.
        assertEquals(Arrays.asList("Agenda", "May 2026", "Tuesday", "12", "Wednesday", "13", "Morning",
                "08:30", "-", "09:00", "Registration and Welcome Coffee", "Grand Ballroom Foyer"), texts.subList(0, 12));
        ListView list = agenda.findViewById(R.id.list_view);
        // Three speakers read "A, B & C", each with " (position) ".
        TextView panel = list.getAdapter().getView(6, null, list).findViewById(R.id.speaker);
        assertEquals("Emma Clarke (Chief Marketing Officer) , Priya Raman (Managing Director, Singapore)  & "
                + "Daniel Lee (Managing Director, Korea) ", panel.getText().toString());

        // Row 2 is the keynote, which carries an image and so opens its details; row 3 has venues
        // and opens a list of them.
        Activity details = tap(list, 2);
        assertTrue(details instanceof AgendaDetailsActivity);
        assertTrue(Host.texts(details).containsAll(Arrays.asList("Opening Keynote: Growing Together in Asia",
                "09:00 - 10:00", "Tuesday, 12 May 2026", "Grand Ballroom")));
        details.findViewById(R.id.image).performClick();
        Activity photo = Host.launchNext();
        assertTrue(photo instanceof PhotoViewPagerActivity);
        // "1/1" is the photo pager's counter for a single image.
        assertEquals(Arrays.asList("Opening Keynote: Growing Together in Asia", "1/1"), Host.texts(photo));

        Activity venues = tap(list, 3);
        assertTrue(venues instanceof AgendaListActivity);
        assertEquals(Arrays.asList("Breakout Sessions", "Customer Growth Workshop", "Room Hana, Level 3",
                "Operations Excellence Workshop", "Room Tsuki, Level 3"), Host.texts(venues));
        // Position 1 is the second venue, the operations workshop.
        Activity venue = tap(venues.findViewById(R.id.list_view), 1);
        assertTrue(venue instanceof VenueDetailsActivity);
        assertTrue(Host.texts(venue).containsAll(Arrays.asList("Operations Excellence Workshop", "Room Tsuki, Level 3")));
    }

    @Test
    public void titleRowsAndItemsWithoutImageOrVenuesOpenNothing() throws Exception {
        ListView list = openAgenda().findViewById(R.id.list_view);
        // Position 0 is a title row, which hides the main container that session rows use.
        AgendaItemView title = (AgendaItemView) list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, title.findViewById(R.id.main_container).getVisibility());
        // Position 5 is lunch, with no speakers and no further details, so both of those parts are
        // hidden.
        AgendaItemView lunch = (AgendaItemView) list.getAdapter().getView(5, null, list);
        assertEquals(View.GONE, lunch.findViewById(R.id.speaker_container).getVisibility());
        assertEquals(View.GONE, lunch.findViewById(R.id.more).getVisibility());
        // Rows 0 and 5, as checked above, and row 1, the registration session, are all clicked;
        // none may start an activity.
        for (int position : new int[]{0, 1, 5}) {
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A time that can't be read, or that is missing, is left out of the details and of the row. */
    @Test
    public void unreadableOrMissingTimesAreLeftOut() throws Exception {
        // "after lunch" is not a time the app can parse, and end_time is absent.
        Agenda unreadableStart = Agenda.deserialize("{\"name\": \"Team Photo\", \"view_type\": 0, \"start_time\": \"after lunch\"}");
        // The agenda activity only serves as the context that starts the details screen.
        AgendaDetailsActivity.start(openAgenda(), unreadableStart);
        Activity details = Host.launchNext();
        // The unreadable start time leaves both the time and the date lines empty.
        assertEquals("", text(details.getWindow().getDecorView(), R.id.time));
        assertEquals("", text(details.getWindow().getDecorView(), R.id.date));

        AgendaItemView row = new AgendaItemView(details);
        // Run once with an unreadable start and no end, and once with the reverse; both cases must
        // blank both times and hide the dash.
        for (String times : new String[]{"\"start_time\": \"after lunch\"", "\"end_time\": \"after lunch\""}) {
            row.update(Agenda.deserialize("{\"name\": \"Team Photo\", \"view_type\": 0, " + times + "}"));
            assertEquals("", text(row, R.id.start_time));
            assertEquals("", text(row, R.id.end_time));
            assertEquals(View.GONE, row.findViewById(R.id.dash).getVisibility());
        }
    }

    @Test
    public void signedOutDeviceSeesServerMessage() throws Exception {
        // The intent is built while signed in, since menuIntent reads the event and device id from
        // the stored sign-in.
        Intent intent = Host.menuIntent(Constants.LayoutId.AGENDA);
        Host.freshServer();
        Activity agenda = Host.launch(AgendaActivity.class, intent);
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("invalid credentials", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, agenda.findViewById(R.id.progress_container).getVisibility());
        // No tabs are added after the refusal, and the progress container is hidden above.
        assertEquals(0, ((TabLayout) agenda.findViewById(R.id.tab_layout)).getTabCount());
    }
}
