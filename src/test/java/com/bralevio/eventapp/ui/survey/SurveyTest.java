/*
 * Robolectric tests of the Feedback survey screens: a list of surveys, each of which opens a pager
 * with one question per page. Helpers open the list and wait for its rows, tap a row to start its
 * survey, and work on the pager's current page: reading its question, giving stars, pressing its
 * Next/Submit button and reading a row's done mark. The tests walk a full survey to completion,
 * leave a survey half done and reopen it, send missing or blank answers, and load the list with a
 * device the server no longer knows. Answers go to the test server, so later tests see what
 * earlier steps stored within the same test.
 */
package com.bralevio.eventapp.ui.survey;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.widget.ViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Text shown once a survey is completed, both right after the last submit and when a completed
     * survey is opened again.
     */
    private static final String DONE = "Thank you for completing this survey.";

    @Before
    public void setUp() throws Exception {
        Host.freshServer();
        Host.signIn();
    }

    /** Opens Feedback from the menu and waits for its rows. */
    private static ListView openList() throws Exception {
        Activity list = Host.launch(SurveyActivity.class, Host.menuIntent(Constants.LayoutId.FEEDBACK));
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("Overall Summit Survey")));
        return list.findViewById(R.id.list_view);
    }

    private static Activity tap(ListView list, int row) {
        // This clicks the row's laid-out child, so the row must already be on screen; openList
        // waits for the content before any tap.
        list.performItemClick(list.getChildAt(row), row, row);
        return Host.launchNext();
    }

    private static View page(Activity survey) {
        ViewPager pager = survey.findViewById(R.id.view_pager);
        // Every page helper acts only on the view of the fragment at the pager's current item.
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    private static boolean showsQuestion(Activity survey, String question) {
        ViewPager pager = survey.findViewById(R.id.view_pager);
        // The pager has no adapter until the questions load, so this check gives false instead of
        // throwing while a test waits on it.
        return pager.getAdapter() != null
                && question.equals(((TextView) page(survey).findViewById(R.id.question)).getText().toString());
    }

    /**
     * Star n is the rate_view child at index n - 1, so rate(survey, 4) clicks the child at index
     * 3.
     */
    private static void rate(Activity survey, int stars) {
        ((ViewGroup) page(survey).findViewById(R.id.rate_view)).getChildAt(stars - 1).performClick();
    }

    private static void submit(Activity survey) {
        page(survey).findViewById(R.id.submit).performClick();
    }

    /**
     * Returns a View visibility constant, such as VISIBLE or GONE, for the row's done mark.
     */
    private static int doneMark(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.done).getVisibility();
    }

    @Test
    public void answeringEveryPageShowsDoneAndTheSurveyStaysCompleted() throws Exception {
        ListView list = openList();
        assertEquals(Arrays.asList("Feedback", "Day 1 Feedback", "Tell us how the first day went.",
                "Overall Summit Survey", "Your views on the whole summit."), Host.texts((Activity) list.getContext()));
        // A new survey shows no done mark.
        assertEquals(View.GONE, doneMark(list, 0));

        Activity survey = tap(list, 0);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "1) How would you rate the opening keynote?")));
        // The first page has no back button, and the button reads Next on every page but the last,
        // where it reads Submit.
        assertEquals(View.GONE, page(survey).findViewById(R.id.back).getVisibility());
        assertEquals("Next", ((TextView) page(survey).findViewById(R.id.submit)).getText().toString());
        rate(survey, 4);
        submit(survey);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "2) How useful was your breakout session?")));
        rate(survey, 5);
        submit(survey);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "3) What should we change for tomorrow?")));
        assertEquals("Submit", ((TextView) page(survey).findViewById(R.id.submit)).getText().toString());
        ((EditText) page(survey).findViewById(R.id.text_container)).setText("More coffee breaks");
        submit(survey);
        // The completion text replaces the questions after the last answer is accepted.
        assertTrue(Host.waitFor(() -> Host.texts(survey).contains(DONE)));
        survey.findViewById(R.id.close).performClick();
        // The close button finishes the survey screen.
        assertTrue(survey.isFinishing());


        // A fresh list screen reloads from the server: row 0 is now marked done and row 1 is not.
        ListView again = openList();
        assertEquals(View.VISIBLE, doneMark(again, 0));
        assertEquals(View.GONE, doneMark(again, 1));
        Activity reopened = tap(again, 0);
        // Opening a completed survey shows the completion text directly.
        assertTrue(Host.texts(reopened).contains(DONE));
    }

    @Test
    public void reopenedDraftResumesAtFirstUnansweredQuestionWithStoredAnswers() throws Exception {
        // Only the first of this survey's questions is answered, and the screen is finished, not
        // completed, so the server keeps the survey as a draft.
        Activity survey = tap(openList(), 1);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "1) How would you rate the summit overall?")));
        rate(survey, 3);
        submit(survey);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "2) Which session was most valuable to you, and why?")));
        survey.finish();

        ListView list = openList();
        // A draft has no done mark.
        assertEquals(View.GONE, doneMark(list, 1));
        Activity reopened = tap(list, 1);
        // The reopened survey starts at the first question without a stored answer, question 2,
        // not at question 1.
        assertTrue(Host.waitFor(() -> showsQuestion(reopened, "2) Which session was most valuable to you, and why?")));
        page(reopened).findViewById(R.id.back).performClick();
        assertTrue(showsQuestion(reopened, "1) How would you rate the summit overall?"));
        ViewGroup stars = page(reopened).findViewById(R.id.rate_view);
        for (int i = 0; i < 5; i++) {
            // getCreatedFromResId tells which drawable a star was made from. With the stored
            // rating 3, indexes 0 to 2 must be the on star and indexes 3 and 4 the off star.
            int star = shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals(i < 3 ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off, star);
        }
    }

    @Test
    public void missingOrRejectedAnswerKeepsThePage() throws Exception {
        Activity survey = tap(openList(), 0);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "1) How would you rate the opening keynote?")));
        // No star is chosen, so the test checks that the page stays and that no toast appears,
        // unlike the blank text later, which comes back from the server as a toast.
        submit(survey);
        // The result is not checked; the wait only gives any work started by the submit time to
        // run before the page is checked.
        Host.waitFor(() -> true);
        assertTrue(showsQuestion(survey, "1) How would you rate the opening keynote?"));
        assertNull(ShadowToast.getTextOfLatestToast());

        rate(survey, 2);
        submit(survey);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "2) How useful was your breakout session?")));
        rate(survey, 2);
        submit(survey);
        assertTrue(Host.waitFor(() -> showsQuestion(survey, "3) What should we change for tomorrow?")));
        ((EditText) page(survey).findViewById(R.id.text_container)).setText("   ");
        // The text is only spaces; the server trims it to empty and replies with "Please answer
        // the question".
        submit(survey);
        assertTrue(Host.waitFor(() -> "Please answer the question".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(showsQuestion(survey, "3) What should we change for tomorrow?"));
        // The rejected answer does not complete the survey, and the back button still moves to the
        // previous page.
        assertFalse(Host.texts(survey).contains(DONE));
        page(survey).findViewById(R.id.back).performClick();
        assertTrue(showsQuestion(survey, "2) How useful was your breakout session?"));
    }

    @Test
    public void listFailureShowsServerMessage() throws Exception {
        // The intent is built while signed in, before the server is made fresh.
        Intent intent = Host.menuIntent(Constants.LayoutId.FEEDBACK);
        Host.freshServer();
        Activity list = Host.launch(SurveyActivity.class, intent);
        assertTrue(Host.waitFor(() -> "invalid credentials".equals(ShadowToast.getTextOfLatestToast())));
        // The failed list shows its empty text as well as the server's message.
        assertTrue(Host.texts(list).contains("No data available"));
    }
}
