/*
 * Robolectric tests of the QR station screen. setUp signs in on a fresh server, opens the station
 * menu item and waits until all four tiles are laid out, and the tests then pick tiles by
 * position. tap clicks a tile and returns the scan request that the screen started. scanned feeds
 * a zxing-shaped result back to that request, as the scanner app would. The tests cover a matching
 * code that marks its tile done, a scan that returns to a rebuilt screen, sign-out on invalid
 * credentials, a code that does not match, a station without a code, and a station that opens an
 * image.
 */
package com.bralevio.eventapp.ui.station;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.ui.CaptureActivityPortrait;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.ui.map.ZoomImageActivity;
import com.bralevio.eventapp.util.UserHandler;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrStationTest {

    /**
     * The helpers read screen and grid, so a test that rebuilds the activity must reassign both
     * fields.
     */
    private Activity screen;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
        screen = Host.launchIntent(Host.menuIntent(Constants.LayoutId.STATION));
        grid = screen.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> grid.getChildCount() == 4));
    }

    private View tile(int position) {
        // A child index equals the tile position here only because all four tiles are attached,
        // which setUp waits for.
        return grid.getChildAt(position);
    }

    /** Taps a station and returns the scan the app asked for, or null. */
    private ShadowActivity.IntentForResult tap(int position) {
        tile(position).findViewById(R.id.container).performClick();
        // Gives null when the tap started nothing for a result; the test of a station without a
        // code relies on this.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The scanner hands back the text it read, as zxing does. */
    private void scanned(ShadowActivity.IntentForResult scan, String contents) {
        Intent result = new Intent(Intents.Scan.ACTION);
        result.putExtra(Intents.Scan.RESULT, contents);
        result.putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        // receiveResult delivers the result as if the activity started by scan.intent had finished
        // with RESULT_OK.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void scanningTheStationsCodeSubmitsItAndReloadShowsItDone() {
        // Before a station is done its tick is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tile(0).findViewById(R.id.tick).getVisibility());
        ShadowActivity.IntentForResult scan = tap(0);
        assertEquals(CaptureActivityPortrait.class.getName(), scan.intent.getComponent().getClassName());
        // The scan must go to the portrait capture activity under zxing's IntentIntegrator request
        // code.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);

        scanned(scan, "APLS26-INNOVATION");
        // The screen submits 100 ms after the scan result comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the delayed submit the screen reloads, and the tick shows once the reloaded list
        // marks station 0 as submitted.
        assertTrue(Host.waitFor(() -> tile(0).findViewById(R.id.tick).getVisibility() == View.VISIBLE));
        // A done tile's container is disabled, and only tile 0 changes: tile 1 keeps its tick
        // hidden.
        assertFalse(tile(0).findViewById(R.id.container).isEnabled());
        assertEquals(View.INVISIBLE, tile(1).findViewById(R.id.tick).getVisibility());
    }

    /** The system may rebuild the screen while the scanner is open; the scan still counts. */
    @Test
    public void scanReturningToARebuiltScreenSubmitsIt() throws Exception {
        ActivityController<QrStationActivity> controller = Robolectric.buildActivity(QrStationActivity.class, screen.getIntent());
        // ApiServer builds each reply while holding its own lock, so holding Host.server() here
        // means the new screen's load is not answered before setup returns.
        synchronized (Host.server()) {
            screen = controller.setup().get();
        }
        grid = screen.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> grid.getChildCount() == 4));
        ShadowActivity.IntentForResult scan = tap(0);
        // recreate destroys the activity and builds a new one from the same controller. The scan
        // request was made by the old instance, and its result goes to the new one.
        screen = controller.recreate().get();
        grid = screen.findViewById(R.id.recycler_view);
        scanned(scan, "APLS26-INNOVATION");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The rebuilt screen loads again, so the condition waits for its four tiles as well as for
        // the tick.
        assertTrue(Host.waitFor(() -> grid.getChildCount() == 4 && tile(0).findViewById(R.id.tick).getVisibility() == View.VISIBLE));
    }

    @Test
    public void invalidCredentialsSignOutToSplash() throws Exception {
        // The intent is kept from the signed-in screen and launched again after the server has
        // been made fresh.
        Intent intent = screen.getIntent();
        Host.freshServer();
        Host.launchIntent(intent);
        assertTrue(Host.waitFor(() -> !UserHandler.isPassword(Host.app())));
        // The splash is read from the application's record of started activities.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherCodeOrStationWithoutCodeSubmitsNothing() {
        // Tile 1's own code differs from the scanned text, so the screen rejects the scan itself
        // with a toast.
        scanned(tap(1), "APLS26-INNOVATION");
        assertEquals("Invalid Qr Station", ShadowToast.getTextOfLatestToast());

        // Tile 2 has no code, so the tap starts no scanner, and tap returns null.
        assertNull(tap(2));
        assertEquals("This Station empty Qr code", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Even after the 100 ms that precede a submit, no dialog has been shown for either case.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void imageStationOpensItsImage() {
        // Tile 3 is an image station: a tap opens the zoom viewer, not the scanner.
        tile(3).findViewById(R.id.container).performClick();
        Activity image = Host.launchNext();
        assertTrue(image instanceof ZoomImageActivity);
        // The viewer's only text is the station's image title.
        assertEquals("[Floor Plan]", Host.texts(image).toString());
    }
}
