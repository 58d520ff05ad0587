/*
 * Robolectric tests of the WiFi details screen, opened from the WiFi menu item, checking the
 * network name and password loaded for the signed-in event and the screen a device sees when the
 * server no longer knows it.
 */
package com.bralevio.eventapp.ui.wifi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    @Test
    public void showsTheEventsNetworkNameAndPassword() throws Exception {
        Activity wifi = Host.launch(WifiDetailsActivity.class, Host.menuIntent(Constants.LayoutId.WIFI));
        // The title is there before the load, so more than one text means the details have
        // arrived.
        assertTrue(Host.waitFor(() -> Host.texts(wifi).size() > 1));
        assertEquals(Arrays.asList("WiFi", "APSummit-Guest", "Password", "summit2026"), Host.texts(wifi));
    }

    @Test
    public void signedOutDeviceSeesServerMessageAndNoPassword() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.WIFI);
        // The intent is built while signed in, before the server is made fresh.
        Host.freshServer();
        Activity wifi = Host.launch(WifiDetailsActivity.class, intent);
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("invalid credentials", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("WiFi"), Host.texts(wifi));
        // The view holding the password is hidden, and only the title text remains.
        assertEquals(View.GONE, wifi.findViewById(R.id.code_container).getVisibility());
    }
}
