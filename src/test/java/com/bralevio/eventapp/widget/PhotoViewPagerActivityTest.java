/*
 * Robolectric test of the photo viewer. It starts the viewer from a plain activity with three
 * photos served by the test server and a starting index of 1. It then checks that the pager holds
 * all three photos and opens at that index, that the page counter follows the current page, and
 * that the toolbar's navigation button finishes the viewer.
 */
package com.bralevio.eventapp.widget;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.model.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewPagerActivityTest {

    @Test
    public void pagesThroughPhotosFromTheTappedOneAndBackCloses() {
        ArrayList<Photo> photos = new ArrayList<>();
        for (String name : new String[]{"gallery-keynote.png", "gallery-panel.png", "gallery-dinner.png"}) {
            // Each URL points at the test server's images path, which serves a named image or a
            // default one.
            photos.add(new Photo(Host.server().baseUrl() + "images/" + name));
        }
        // The screens that show photos start the viewer from themselves.
        PhotoViewPagerActivity.start(Host.launch(Activity.class, null), "Gallery", 1, photos);
        PhotoViewPagerActivity viewer = (PhotoViewPagerActivity) Host.launchNext();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        TextView page = viewer.findViewById(R.id.page);

        assertTrue(Host.texts(viewer).contains("Gallery"));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter shows the one-based page over the count: index 1 of 3 reads 2/3.
        assertEquals("2/3", page.getText().toString());

        // Changing the current item updates the counter, here to 3/3 and then to 1/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/3", page.getText().toString());

        Toolbar toolbar = viewer.findViewById(R.id.actionbar_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is its ImageButton child; clicking it must finish
            // the viewer.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(viewer.isFinishing());
    }
}
