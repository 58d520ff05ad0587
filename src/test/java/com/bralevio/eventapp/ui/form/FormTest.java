/*
 * Robolectric tests of menus outside the built-in screens: a FORM layout id opens a WebActivity
 * titled with the menu name that loads the server's "form" address, and a null layout id opens
 * OthersActivity showing the menu's name. Each test signs in against a fresh server first.
 */
package com.bralevio.eventapp.ui.form;

import android.app.Activity;
import android.webkit.WebView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.ui.OthersActivity;
import com.bralevio.eventapp.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    @Test
    public void formMenuLoadsItsUrl() throws Exception {
        Activity web = Host.launchIntent(Host.menuIntent(Constants.LayoutId.FORM));
        assertTrue(web instanceof WebActivity);
        assertEquals("City Tour Registration", Host.texts(web).get(0));
        WebView page = web.findViewById(R.id.web_view);
        // The shadow records the last URL passed to the WebView, which must equal the server base
        // URL followed by "form".
        assertEquals(Host.server().baseUrl() + "form", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void otherLayoutIdShowsMenuName() throws Exception {
        // A null layout id leads to OthersActivity, which shows the name of the menu
        // Host.menuIntent built.
        Activity others = Host.launchIntent(Host.menuIntent(null));
        assertTrue(others instanceof OthersActivity);
        assertTrue(Host.texts(others).contains("Osaka City Guide"));
    }
}
