/*
 * Robolectric tests of the gallery: a grid of the photos, a tap opening the photo viewer at the
 * tapped photo, and a failed load showing the server's message and the empty view.
 */
package com.bralevio.eventapp.ui.gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    @Test
    public void gridShowsPhotosAndTapOpensViewerAtTappedOne() throws Exception {
        Activity gallery = Host.launchIntent(Host.menuIntent(Constants.LayoutId.GALLERY));
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        // Polls until the three cells are laid out, since the photos arrive later.
        assertTrue(Host.waitFor(() -> grid.getChildCount() == 3));
        assertTrue(grid.isShown());

        // Tapping index 1 opens the viewer titled "2/3" with its pager on item 1, so the position
        // travels zero-based and is shown one-based.
        grid.getChildAt(1).performClick();
        Activity viewer = Host.launchNext();
        assertTrue(viewer instanceof PhotoViewPagerActivity);
        assertEquals("[Gallery, 2/3]", Host.texts(viewer).toString());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void failureShowsMessageAndEmptyGrid() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.GALLERY);
        // The intent is built while signed in, then the server is replaced; the new one has no
        // sign-ins, so the load is answered "invalid credentials".
        Host.freshServer();
        Activity gallery = Host.launchIntent(intent);
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("invalid credentials", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.findViewById(R.id.empty).isShown());
    }
}
