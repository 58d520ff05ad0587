package com.bralevio.eventapp.job;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.ui.password.PasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
    }

    @After
    public void tearDown() throws Exception {
        // Back on the same port for the tests that follow.
        Host.freshServer();
    }

    @Test
    public void unreachableServerShowsCheckConnection() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Host.launch(SplashScreenActivity.class, null);
        Activity password = Host.launchNext();
        assertTrue(password instanceof PasswordActivity);

        // Stopping only now lets the splash reach the password screen first, so the login request
        // is the one that finds no server.
        Host.server().stop();
        ((EditText) password.findViewById(R.id.input)).setText(Host.PASSWORD);
        password.findViewById(R.id.submit).performClick();
        // waitFor returns false after 10 seconds without a toast, which fails here rather than in
        // the equality check.
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(password.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
    }
}
