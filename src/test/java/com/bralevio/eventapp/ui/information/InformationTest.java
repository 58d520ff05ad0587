/*
 * Robolectric tests of InformationActivity, which both the Flight and the Information menus open.
 * They check the rows each menu shows, that a reused row holder shows an image, the text screen,
 * and the sign-out when credentials fail. open launches a menu's screen and polls until a given
 * row text appears. rows counts the adapter's items instead of the laid-out children. reusedRow
 * binds one holder twice, the way recycling does, so a visibility set by the first row must be
 * reset by the second.
 */
package com.bralevio.eventapp.ui.information;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.ui.text.TextActivity;
import com.bralevio.eventapp.ui.text.TextModel;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    /** Opens the menu's screen and waits for its rows. */
    private static Activity open(Constants.LayoutId layoutId, String firstRow) throws Exception {
        Activity screen = Host.launchIntent(Host.menuIntent(layoutId));
        // The test fails here if the row never appears.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains(firstRow)));
        return screen;
    }

    private static int rows(Activity screen) {
        // Counts every item the adapter holds, however many are laid out.
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void flightMenuShowsFlightDetailsOfAllFlights() throws Exception {
        // The flight list has three flights, each showing its route and departure and arrival
        // times.
        Activity screen = open(Constants.LayoutId.FLIGHT, "Arrival: Singapore to Osaka Kansai");
        String shown = Host.texts(screen).toString();
        assertEquals("Flight", Host.texts(screen).get(0));
        assertTrue(shown.contains("Departs Singapore Changi 23:55, arrives Kansai 07:30 (+1)"));
        assertTrue(shown.contains("Arrival: Seoul to Osaka Kansai"));
        assertEquals(3, rows(screen));
    }

    @Test
    public void informationMenuShowsInformationDetails() throws Exception {
        // The Information menu also has three rows, each a title with its text.
        Activity screen = open(Constants.LayoutId.INFORMATION, "Dress Code");
        String shown = Host.texts(screen).toString();
        assertEquals("Information", Host.texts(screen).get(0));
        assertTrue(shown.contains("Business attire for the sessions; smart evening wear for the gala dinner."));
        assertTrue(shown.contains("Emergency Numbers"));
        assertEquals(3, rows(screen));
    }

    /** Binds one holder to a row, then to another, as the list does when it reuses a holder. */
    private static View reusedRow(Activity screen, int first, int then) {
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = rows.getAdapter();
        // View type 0 is used; binding the same holder twice means anything the first row hid must
        // be shown again by the second.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** A reused holder shows the image of a row that has one, after a row without one. */
    @Test
    public void reusedHolderShowsTheImageOfARowThatHasOne() throws Exception {
        Activity information = open(Constants.LayoutId.INFORMATION, "Dress Code");
        // In the information list row 0 has no image and row 1 has one, and for flights it is the
        // other way round, so both lists are checked reusing a no-image holder for an image row.
        assertEquals(View.VISIBLE, reusedRow(information, 0, 1).findViewById(R.id.image).getVisibility());
        Activity flights = open(Constants.LayoutId.FLIGHT, "Arrival: Singapore to Osaka Kansai");
        assertEquals(View.VISIBLE, reusedRow(flights, 1, 0).findViewById(R.id.image).getVisibility());
    }

    @Test
    public void textScreenShowsTitleInBarAndText() throws Exception {
        Activity screen = open(Constants.LayoutId.INFORMATION, "Dress Code");
        // TextActivity.start is called directly with a model parsed from JSON; the title key goes
        // to the toolbar and desc to the body.
        TextActivity.start(screen, TextModel.deserialize("{\"title\":\"Dress Code\",\"desc\":\"Business attire for the sessions.\"}"));
        Activity text = Host.launchNext();
        assertTrue(text instanceof TextActivity);
        assertEquals("Dress Code", ((Toolbar) text.findViewById(R.id.actionbar_toolbar)).getTitle());
        assertTrue(Host.texts(text).contains("Business attire for the sessions."));
    }

    /** Flight failures come as information failures; a lost sign-in clears the user and restarts. */
    @Test
    public void invalidCredentialsSignOutToSplash() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.FLIGHT);
        Host.freshServer();
        Host.launchIntent(intent);
        // A one-element array lets the lambda keep the intent it found, since captured locals must
        // be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the polled value is kept rather
        // than read twice.
        assertTrue(Host.waitFor(() -> (next[0] = shadowOf(Host.app()).getNextStartedActivity()) != null));
        assertEquals(SplashScreenActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored password is cleared along with the sign-out.
        assertFalse(UserHandler.isPassword(Host.app()));
    }
}
