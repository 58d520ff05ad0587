package com.bralevio.eventapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.event.EventEvent;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.ui.main.MainActivity;
import com.bralevio.eventapp.ui.password.PasswordActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
    }

    /** Starts the app as the launcher does and allows the phone-state permission it asks for. */
    private SplashScreenActivity startApp() {
        SplashScreenActivity splash = Host.launch(SplashScreenActivity.class, null);
        // Confirms the splash layout was inflated before its permission flow is checked.
        assertNotNull(splash.findViewById(R.id.splash_screen));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is recorded before the callback runs, so the app finds the permission held, as
        // on a device after the user allows it.
        splash.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        return splash;
    }

    private static void submit(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.input)).setText(password);
        screen.findViewById(R.id.submit).performClick();
    }

    @Test
    public void rightPasswordOpensMainAndNextStartSignsInSilently() {
        SplashScreenActivity splash = startApp();
        Activity password = Host.launchNext();
        assertTrue(password instanceof PasswordActivity);

        submit(password, Host.PASSWORD);
        // The login runs as a background job, so only the looper-driving wait lets its reply reach
        // the screen.
        assertTrue(Host.waitFor(password::isFinishing));
        // The "success" extra is true only on an accepted sign-in; the default false makes a
        // missing extra fail the check.
        assertTrue(shadowOf(password).getResultIntent().getBooleanExtra("success", false));
        Host.returnResult(password, splash);
        // A successful result makes the splash finish and start the main screen, which the next
        // line picks up.
        assertTrue(splash.isFinishing());
        assertTrue(Host.launchNext() instanceof MainActivity);
        assertEquals(Host.PASSWORD, UserHandler.getPassword(Host.app()));

        // A second start with the password stored goes straight to the main screen without showing
        // the password screen, then the splash finishes.
        SplashScreenActivity again = Host.launch(SplashScreenActivity.class, null);
        assertTrue(Host.launchNext() instanceof MainActivity);
        assertTrue(Host.waitFor(again::isFinishing));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        startApp();
        Activity password = Host.launchNext();
        submit(password, "wrong");
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
        assertTrue(password.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        startApp();
        Activity password = Host.launchNext();
        submit(password, "");
        // A condition that is already true idles the main looper once, so anything the click
        // posted has run before the checks; an empty password starts no request, so no toast
        // appears.
        Host.waitFor(() -> true);
        assertTrue(password.findViewById(R.id.submit).isEnabled());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
    }

    @Test
    public void closeOrBackReturnsToSplashWithoutSuccess() {
        SplashScreenActivity splash = startApp();
        Activity password = Host.launchNext();
        password.findViewById(R.id.close).performClick();
        assertTrue(password.isFinishing());
        // The default of true means this passes only if the extra is present and false.
        assertFalse(shadowOf(password).getResultIntent().getBooleanExtra("success", true));
        Host.returnResult(password, splash);
        assertFalse(splash.isFinishing());
        // After a failed result the splash starts nothing and stays open.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        // The same intent reopens the password screen, now to check the back key path.
        Activity again = Host.launchIntent(password.getIntent());
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertFalse(shadowOf(again).getResultIntent().getBooleanExtra("success", true));
        Host.returnResult(again, splash);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void eventListWithoutTheAppsEventSaysSoAndStopsLoading() {
        SplashScreenActivity splash = startApp();
        ArrayList<Event> events = new ArrayList<>();
        // The only event listed has id 5, not the app's event, so the splash finds no match.
        events.add(Event.deserialize("{\"id\": 5, \"name\": \"Kansai Partner Day 2026\"}"));
        EventBusUtil.post(new EventEvent.OnGetEvent(events, 0));
        // Checked straight after post with no waiting, so the splash's handler has already run on
        // the main thread when post returns.
        assertEquals("Event not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, splash.findViewById(R.id.load_more_progressBar).getVisibility());
    }
}
