/*
 * Robolectric tests of the home screen. They cover the event name, the banner pager and its page
 * turn, and the menu grid, whose cells start their screens with menu and event extras. They also
 * cover the notification badge, the banner timer's lifetime, exit on a second back press, and the
 * sign-out on invalid credentials. setUp keeps the event returned by signIn for id checks.
 * startHome launches home and waits for the grid to hold all of MENUS; cell scrolls to a position
 * so its holder exists before a tap.
 */
package com.bralevio.eventapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.event.BannerEvent;
import com.bralevio.eventapp.model.Banner;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.NotificationHandler;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Event 4's menus in the stand-in's order, each with the screen its tap opens. */
    private static final String[][] MENUS = {{"Agenda", "agenda.AgendaActivity"},
            {"Venues", "venue.VenueActivity"}, {"Speakers", "speaker.SpeakerCategoryActivity"},
            {"WiFi", "wifi.WifiDetailsActivity"}, {"Facilities", "hotel.HotelActivity"},
            {"Feedback", "survey.SurveyActivity"}, {"Notifications", "notification.NotificationListActivity"},
            {"Dinner Menu", "dinner.DinnerMenuActivity"}, {"Flights", "information.InformationActivity"},
            {"Gallery", "gallery.GalleryActivity"}, {"Contacts", "contact.ContactActivity"},
            {"Information", "information.InformationActivity"}, {"QR Stations", "station.QrStationActivity"},
            {"City Tour Registration", "WebActivity"}, {"Osaka City Guide", "OthersActivity"}};

    /**
     * The signed-in event; the home text and the event extra of each started intent are compared
     * with it.
     */
    private Event event;

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        event = Host.signIn();
    }

    /** Starts the home screen the way the splash does, and waits for its menu grid. */
    private MainActivity startHome() {
        MainActivity.start(Host.app());
        MainActivity main = (MainActivity) Host.launchNext();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The wait's result is not asserted here; the later cell lookups assert that each position
        // appears.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == MENUS.length);
        return main;
    }

    /** Scrolls the grid to the cell as a user would and returns its view. */
    private static View cell(RecyclerView grid, int position) {
        // Scrolling lets the grid lay out cells beyond the first screen;
        // findViewHolderForAdapterPosition returns null until then, hence the poll.
        grid.scrollToPosition(position);
        final RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(Host.waitFor(() -> (holder[0] = grid.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

    @Test
    public void homeShowsEventMenusAndBannerAndEachMenuOpensItsScreen() {
        // A stored count of 3 must appear as the Notifications cell's badge.
        Host.app().getSharedPreferences("notification", Context.MODE_PRIVATE).edit().putInt("count", 3).commit();
        MainActivity main = startHome();
        assertTrue(Host.texts(main).contains(event.getName()));
        ViewPager banner = main.findViewById(R.id.banner);
        // The banner loads three pages.
        assertTrue(Host.waitFor(() -> banner.getAdapter().getCount() == 3));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner turns to its next page by itself (its timer runs in real time, the page turn
        // on the looper's clock).
        assertTrue(Host.waitFor(() -> {
            // Each poll moves the main looper one second ahead so a posted page turn can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return banner.getCurrentItem() == 1;
        }));

        RecyclerView grid = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < MENUS.length; i++) {
            View cell = cell(grid, i);
            String name = MENUS[i][0];
            assertEquals(name, ((TextView) cell.findViewById(R.id.title)).getText().toString());
            TextView count = cell.findViewById(R.id.count);
            // Only the Notifications cell shows a count; every other cell hides it.
            boolean notification = "Notifications".equals(name);
            assertEquals(notification ? View.VISIBLE : View.GONE, count.getVisibility());
            if (notification) assertEquals("3", count.getText().toString());

            cell.performClick();
            // getNextStartedActivity removes the intent the click started, so each pass reads its
            // own.
            Intent intent = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals("com.bralevio.eventapp.ui." + MENUS[i][1], intent.getComponent().getClassName());
            assertEquals(name, Menu.deserialize(intent.getStringExtra("menu")).getName());
            assertEquals(event.getId(), Event.deserialize(intent.getStringExtra("event")).getId());
            // Flights and Information both open InformationActivity; only Flights sets isFlight to
            // true.
            assertEquals("Flights".equals(name), intent.getBooleanExtra("isFlight", false));
            if (notification) {
                // Opening Notifications hides the badge and resets the stored count to 0.
                assertEquals(View.GONE, count.getVisibility());
                assertEquals(0, NotificationHandler.getCount(Host.app()));
            }
        }
    }

    /** Live timer threads that are not among the given ones. */
    private static long timersBesides(Set<Thread> earlier) {
        // java.util.Timer names its thread "Timer-" with a number by default; threads alive before
        // the test are left out.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !earlier.contains(t)).count();
    }

    /** The banner keeps one timer, however often its result comes, and the timer ends with the screen. */
    @Test
    public void bannerTimerIsReplacedOnReloadAndEndsWithTheScreen() {
        // Snapshot of the threads alive before the screen starts.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        synchronized (Host.server()) {
            controller.setup();
        }
        ViewPager banner = controller.get().findViewById(R.id.banner);
        assertTrue(Host.waitFor(() -> banner.getAdapter().getCount() == 3));
        // The first banner result starts exactly one timer.
        assertEquals(1, timersBesides(earlier));
        // A second result with one empty banner works as a reload: the pager drops to one page and
        // the old timer is replaced, not joined by another.
        EventBusUtil.post(new BannerEvent.OnGetBanner(event.getId(), Banner.deserializeList("[{}]")));
        assertEquals(1, banner.getAdapter().getCount());
        // Polled, because the replaced timer thread ends a little after it is cancelled.
        assertTrue(Host.waitFor(() -> timersBesides(earlier) == 1));

        controller.pause().stop().destroy();
        // After destroy, no timer started by this screen is left alive.
        assertTrue(Host.waitFor(() -> timersBesides(earlier) == 0));
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = startHome();
        // The first back press only shows the tap-again toast and keeps the screen.
        main.onBackPressed();
        assertEquals(main.getString(R.string.tap_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void invalidCredentialsSignsOutToSplash() throws Exception {
        // A new server has no sign-ins, so this device's menu call is answered "invalid credentials".
        Host.freshServer();
        // Home starts first; its menu call then fails and starts the splash, with the stored event
        // and password cleared.
        MainActivity.start(Host.app());
        assertTrue(Host.launchNext() instanceof MainActivity);
        assertTrue(Host.launchNext() instanceof SplashScreenActivity);
        assertNull(UserHandler.getEvent(Host.app()));
        assertFalse(UserHandler.isPassword(Host.app()));
    }
}
