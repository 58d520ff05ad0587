/*
 * Robolectric tests of the two venue screens: VenueActivity, which has a tab for each day and a
 * fragment page per day, and VenueActivity2, which shows one flat list of every day's venues. Both
 * are opened with the venue menu intent, the second with its class changed by flatListIntent. Taps
 * open VenueDetailsActivity, and its image opens the photo viewer. Other tests check that a day
 * page rebuilt by the fragment manager does not list its venues twice, that unreadable or missing
 * times are left blank, and that both screens show the server's message when the device is no
 * longer known.
 */
package com.bralevio.eventapp.ui.venue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.model.Venue;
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
public class VenueTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    /** The intent VenueActivity2 reads: a menu intent, but for VenueActivity2. */
    private static Intent flatListIntent() throws Exception {
        // setClass keeps the menu intent's extras and only changes the target activity.
        return Host.menuIntent(Constants.LayoutId.VENUE).setClass(Host.app(), VenueActivity2.class);
    }

    private static Activity tap(ListView list, int position) {
        // The row view comes from the adapter, so the position need not be laid out yet.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Host.launchNext();
    }

    @Test
    public void dayPagesListVenuesAndTapOpensDetails() throws Exception {
        Activity venues = Host.launch(VenueActivity.class, Host.menuIntent(Constants.LayoutId.VENUE));
        TabLayout tabs = venues.findViewById(R.id.tab_layout);
        // The tabs appear once the schedule loads, one for each day.
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 2));
        // The first sixteen texts are the title and month, the two tabs as day name and date, then
        // the first page's first two venues, each with name, place, start time, dash and end time.
        assertEquals(Arrays.asList("Venues", "May 2026", "Tuesday", "12", "Wednesday", "13",
                "Grand Ballroom", "Osaka Bay Grand Hotel, Level 2", "08:30", "-", "22:00",
                "Sakura Restaurant", "Osaka Bay Grand Hotel, Level 1", "12:00", "-", "13:30"),
                Host.texts(venues).subList(0, 16));

        // Checked anywhere in the texts rather than by position, since it falls after the first
        // sixteen.
        assertTrue(Host.texts(venues).contains("Osaka Castle Park"));

        Activity details = tap(venues.findViewById(R.id.list_view), 0);
        assertTrue(details instanceof VenueDetailsActivity);
        assertEquals(Arrays.asList("Grand Ballroom", "Osaka Bay Grand Hotel, Level 2", "Tuesday, 12 May 2026"),
                Host.texts(details).subList(0, 3));
        // The details show the day as a date line, while the time view is GONE.
        assertEquals(View.GONE, details.findViewById(R.id.time).getVisibility());
        details.findViewById(R.id.image).performClick();
        Activity photo = Host.launchNext();
        assertTrue(photo instanceof PhotoViewPagerActivity);
        // The viewer is titled with the venue name, and its counter reads 1/1 for the venue's
        // single photo.
        assertEquals(Arrays.asList("Grand Ballroom", "1/1"), Host.texts(photo));
    }

    /** A page's view is rebuilt when the pager detaches and attaches it again, as after paging away. */
    @Test
    public void rebuiltDayPageListsItsVenuesOnce() throws Exception {
        FragmentActivity venues = Host.launch(VenueActivity.class, Host.menuIntent(Constants.LayoutId.VENUE));
        TabLayout tabs = venues.findViewById(R.id.tab_layout);
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 2));
        FragmentManager fragments = venues.getSupportFragmentManager();
        Fragment page = null;
        // Takes the first VenueFragment the manager holds. If there were none, page would stay
        // null and the lines below would throw.
        for (Fragment each : fragments.getFragments()) {
            if (each instanceof VenueFragment) {
                page = each;
                break;
            }
        }
        int rows = ((ListView) page.getView().findViewById(R.id.list_view)).getCount();
        // commitNow runs each transaction at once: detach destroys the page's view, and attach
        // builds it again.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        // If the rebuilt view added its venues to rows it already had, the count would grow; it
        // must stay the same.
        assertEquals(rows, ((ListView) page.getView().findViewById(R.id.list_view)).getCount());
    }

    /** A time that can't be read, or that is missing, is left out of the row and of the details. */
    @Test
    public void unreadableOrMissingTimesAreLeftOut() throws Exception {
        // start_time cannot be read as a time, and end_time is absent.
        Venue unreadableStart = Venue.deserialize("{\"name\": \"Photo Corner\", \"start_time\": \"after lunch\"}");
        // The details are started from a venue screen, as a tapped row would do; launchNext then
        // returns the started details activity.
        VenueDetailsActivity.start(Host.launch(VenueActivity.class, Host.menuIntent(Constants.LayoutId.VENUE)), unreadableStart);
        Activity details = Host.launchNext();
        // An unreadable start time leaves the date line empty.
        assertEquals("", ((TextView) details.findViewById(R.id.date)).getText().toString());

        // One row view is built directly and refilled for each case: an unreadable start with no
        // end, then an unreadable end with no start.
        VenueItemView row = new VenueItemView(details);
        for (String times : new String[]{"\"start_time\": \"after lunch\"", "\"end_time\": \"after lunch\""}) {
            row.update(Venue.deserialize("{\"name\": \"Photo Corner\", " + times + "}"));
            assertEquals("", ((TextView) row.findViewById(R.id.start_time)).getText().toString());
            assertEquals("", ((TextView) row.findViewById(R.id.end_time)).getText().toString());
            // In both cases both times are blank and the dash between them is GONE.
            assertEquals(View.GONE, row.findViewById(R.id.dash).getVisibility());
        }
    }

    @Test
    public void flatListShowsEveryDaysVenuesAndTapOpensDetails() throws Exception {
        Activity venues = Host.launch(VenueActivity2.class, flatListIntent());
        assertTrue(Host.waitFor(() -> Host.texts(venues).contains("Grand Ballroom")));
        ListView list = venues.findViewById(R.id.list_view);
        // The adapter holds one item more than the five venues.
        assertEquals(5, list.getAdapter().getCount() - 1);

        // Position 1 of the flat list is Sakura Restaurant, the second venue.
        Activity details = tap(list, 1);
        assertEquals(Arrays.asList("Sakura Restaurant", "Osaka Bay Grand Hotel, Level 1", "Tuesday, 12 May 2026",
                "Lunch buffet with Japanese and Western dishes.\n\n"), Host.texts(details));
        // This venue has no photo, so the image view is GONE.
        assertEquals(View.GONE, details.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void signedOutDeviceSeesServerMessageOnBothScreens() throws Exception {
        // Both intents are built while signed in, before the server is made fresh.
        Intent days = Host.menuIntent(Constants.LayoutId.VENUE);
        Intent flat = flatListIntent();
        Host.freshServer();

        Activity dayPages = Host.launch(VenueActivity.class, days);
        assertTrue(Host.waitFor(() -> "invalid credentials".equals(ShadowToast.getTextOfLatestToast())));
        // After the failure the day screen hides its progress view.
        assertEquals(View.GONE, dayPages.findViewById(R.id.progress_container).getVisibility());

        // Clearing the toast makes the next wait see the flat list's own message, not the one left
        // by the day screen.
        ShadowToast.reset();
        Activity list = Host.launch(VenueActivity2.class, flat);
        assertTrue(Host.waitFor(() -> "invalid credentials".equals(ShadowToast.getTextOfLatestToast())));
        // The flat list shows its empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
    }
}
