/*
 * Robolectric tests of the speaker screens, run against the test server with a device signed in by
 * setUp. Each test opens the speaker categories from a menu intent and follows taps from a
 * category to its speaker list and from a speaker to the details screen, comparing the texts
 * shown. openCategory waits for the categories to load before it checks and taps them. tap clicks
 * a row and returns the activity that the click started. Two more tests cover a device that last
 * signed in to another event and a device the server no longer knows.
 */
package com.bralevio.eventapp.ui.speaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.job.LoginJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.util.UserHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    private static Activity tap(ListView list, int position) {
        // The row view comes from the adapter, not from the list's laid-out children, so any
        // position works before layout. performItemClick calls the list's item click listener with
        // that view, and launchNext then returns the activity that the listener started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Host.launchNext();
    }

    private static Activity openCategory(int position) throws Exception {
        Activity categories = Host.launch(SpeakerCategoryActivity.class, Host.menuIntent(Constants.LayoutId.SPEAKER));
        // The category names arrive only after the screen's server call, so the test waits for one
        // of them before it compares the whole list. Callers pass position 1 for the second
        // category, Panel and Workshop Speakers, whose name is then the list screen's title.
        assertTrue(Host.waitFor(() -> Host.texts(categories).contains("Keynote Speakers")));
        assertEquals(Arrays.asList("Speakers", "Keynote Speakers", "Panel and Workshop Speakers"), Host.texts(categories));
        return tap(categories.findViewById(R.id.list_view), position);
    }

    @Test
    public void categoryOpensItsSpeakersAndASpeakerOpensDetails() throws Exception {
        Activity speakers = openCategory(1);
        assertTrue(speakers instanceof SpeakerListActivity);
        assertEquals(Arrays.asList("Panel and Workshop Speakers", "Priya Raman", "Managing Director, Singapore",
                "Daniel Lee", "Managing Director, Korea", "Kenji Watanabe", "Head of Operations, Japan"),
                Host.texts(speakers));
        // The row's placeholder (a plain bitmap) gives way to the photo Glide loads from the server.
        ImageView photo = speakers.findViewById(R.id.image);
        assertTrue(Host.waitFor(() -> !(photo.getDrawable() instanceof BitmapDrawable)));

        Activity details = tap(speakers.findViewById(R.id.list_view), 0);
        assertTrue(details instanceof SpeakerDetailsActivity);
        // The description is compared with its two trailing newlines, as the details screen sets
        // it.
        assertEquals(Arrays.asList("Speaker Details", "Priya Raman", "Managing Director, Singapore",
                "Priya built our Singapore business from the ground up.\n\n"), Host.texts(details));
    }

    @Test
    public void speakerWithoutDescriptionHidesThatSection() throws Exception {
        Activity details = tap(openCategory(1).findViewById(R.id.list_view), 1);
        assertEquals(Arrays.asList("Speaker Details", "Daniel Lee", "Managing Director, Korea"), Host.texts(details));
        // Row 1, Daniel Lee, has no description, so the texts end at his title and the whole
        // description container is GONE, not just empty.
        assertEquals(View.GONE, details.findViewById(R.id.description_container).getVisibility());
    }

    /** The screen's own event's speakers are fetched, though the device last signed in to another event. */
    @Test
    public void speakersAreThoseOfTheScreensEvent() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.SPEAKER);
        // The intent is built first, for the event signed in by setUp; the job then signs the
        // device in to event 5, and the wait below confirms that UserHandler stored event 5 before
        // the screen opens.
        MyApplication.addJobInBackground(new LoginJob(Event.deserialize("{\"id\": 5}"), "kansai2026", 0));
        assertTrue(Host.waitFor(() -> UserHandler.getEventId(Host.app()) == 5));
        Activity categories = Host.launch(SpeakerCategoryActivity.class, intent);
        // The same category list as in the other tests must load, so the screen's call used the
        // event carried by its intent.
        assertTrue(Host.waitFor(() -> Host.texts(categories).contains("Keynote Speakers")));
    }

    @Test
    public void signedOutDeviceSeesServerMessage() throws Exception {
        Intent intent = Host.menuIntent(Constants.LayoutId.SPEAKER);
        // The intent is built while the device is still signed in; after freshServer the server no
        // longer knows that sign-in.
        Host.freshServer();
        Activity categories = Host.launch(SpeakerCategoryActivity.class, intent);
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        // The toast shows the server's own failure message.
        assertEquals("invalid credentials", ShadowToast.getTextOfLatestToast());
        // After the failed load the list shows its empty view.
        assertEquals(View.VISIBLE, categories.findViewById(R.id.empty).getVisibility());
    }
}
