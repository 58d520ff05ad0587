/*
 * Robolectric tests of the dinner screens. They cover the menu screen's headings and foods, and
 * the selection form's vegetarian switch, main-course picker, field checks, confirmation dialog
 * and locked state after a submission. Each test signs in against a fresh server in setUp before
 * it runs. Form tests start through openForm, then drive the form with pickMainCourse and fill the
 * way taps and typing would. Results that come later, such as a reloaded menu or a toast, are
 * polled with Host.waitFor.
 */
package com.bralevio.eventapp.ui.dinner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DinnerTest {

    @Before
    public void setUp() throws Exception {
        // A new server has no sign-ins, so signIn has to follow it; the failure tests in the other
        // files skip it on purpose to get an "invalid credentials" answer.
        Host.freshServer();
        Host.signIn();
    }

    /** Starts the form with the extras its code reads, as a menu tap would. */
    private static Activity openForm() throws Exception {
        // The MENU layout id normally opens DinnerMenuActivity, as the menu test below launches;
        // setClass keeps the menu extras but points the intent at the selection form.
        Intent intent = Host.menuIntent(Constants.LayoutId.MENU).setClass(Host.app(), DinnerSelectionActivity.class);
        Activity form = Host.launch(DinnerSelectionActivity.class, intent);
        // Polls until the container turns visible, so no test touches a field before the form has
        // loaded; assertTrue fails the test if the wait gives up.
        assertTrue(Host.waitFor(() -> form.findViewById(R.id.container).getVisibility() == View.VISIBLE));
        return form;
    }

    /**
     * Works for the EditText fields too, since EditText extends TextView.
     */
    private static String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Blank or empty strings are set as given, which the validation and server-rejection tests
     * rely on.
     */
    private static void fill(Activity form, String name, String opco) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.opco)).setText(opco);
    }

    /** Taps the main course field and picks the given row of its dialog; returns the rows offered. */
    private static CharSequence[] pickMainCourse(Activity form, int row) {
        // The click opens a framework AlertDialog; right after it, getLatestAlertDialog returns
        // that picker.
        form.findViewById(R.id.main_course).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The offered rows are read before the pick so callers can assert on what the picker
        // listed.
        CharSequence[] items = shadowOf(picker).getItems();
        shadowOf(picker).clickOnItem(row);
        return items;
    }

    /**
     * The h1000dp qualifier gives a 1000dp tall screen, so the whole menu can be laid out at once
     * and reach Host.texts.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void menuShowsFoodTypeHeadingsWithTheirFoods() throws Exception {
        Activity menu = Host.launch(DinnerMenuActivity.class, Host.menuIntent(Constants.LayoutId.MENU));
        // Waits for the last food so the exact comparison below sees the fully loaded list.
        assertTrue(Host.waitFor(() -> Host.texts(menu).contains("Matcha Tiramisu")));
        // The title comes first, then each heading followed by its foods; a food's description
        // follows its name only when it has one, as Clam Miso Soup and Matcha Tiramisu have none.
        assertEquals(Arrays.asList("Dinner Menu",
                "Appetizer", "Smoked Salmon with Citrus Dressing", "Hokkaido salmon, yuzu and herbs",
                "Soup", "Clam Miso Soup",
                "Main Course", "Wagyu Beef Tenderloin", "With red wine sauce and potato gratin",
                "Pan-seared Sea Bream", "With dashi butter sauce",
                "Dessert", "Matcha Tiramisu"), Host.texts(menu));
    }

    @Test
    public void confirmedVegetarianChoiceLocksTheFormAndIsShownOnNextStart() throws Exception {
        Activity form = openForm();
        // Before the switch the appetizer is the regular set's, so the later change proves the
        // reload.
        assertEquals("Smoked Salmon with Citrus Dressing", text(form, R.id.appetizer));
        form.findViewById(R.id.vegetarian).performClick();
        // Waiting on the appetizer marks the vegetarian reload as done before the picker is used.
        assertTrue(Host.waitFor(() -> text(form, R.id.appetizer).equals("Grilled Vegetable Terrine")));
        // Row 1 of the vegetarian mains is Tofu Steak, in the order the next test checks.
        pickMainCourse(form, 1);
        assertEquals("Tofu Steak with Yuzu Sauce", text(form, R.id.main_course));
        fill(form, "Aiko Tanaka", "Bralevio Japan");
        form.findViewById(R.id.submit).performClick();
        // The confirmation is a support-library AlertDialog, so it is fetched through ShadowDialog
        // and cast, unlike the framework picker.
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The success toast is polled because the submission answer arrives later; after it, the
        // inputs are disabled and no Submit text is shown.
        assertTrue(Host.waitFor(() -> "Your menu has been submitted.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.findViewById(R.id.name).isEnabled());
        assertFalse(form.findViewById(R.id.vegetarian).isEnabled());
        assertFalse(Host.texts(form).contains("Submit"));

        // A second launch reads the stored choice back: every field is refilled, the switch is
        // checked, and all inputs are locked, including the main-course field, which has lost its
        // click listener.
        Activity again = openForm();
        assertEquals("Aiko Tanaka", text(again, R.id.name));
        assertEquals("Bralevio Japan", text(again, R.id.opco));
        assertEquals("Tofu Steak with Yuzu Sauce", text(again, R.id.main_course));
        assertEquals("Grilled Vegetable Terrine", text(again, R.id.appetizer));
        assertEquals("Pumpkin Potage", text(again, R.id.soup));
        assertEquals("Seasonal Fruit Sorbet", text(again, R.id.dessert));
        assertTrue(((CompoundButton) again.findViewById(R.id.vegetarian)).isChecked());
        assertFalse(again.findViewById(R.id.vegetarian).isEnabled());
        assertFalse(again.findViewById(R.id.opco).isEnabled());
        assertFalse(again.findViewById(R.id.main_course).hasOnClickListeners());
        assertFalse(Host.texts(again).contains("Submit"));
    }

    @Test
    public void vegetarianSwitchReloadsTheVegetarianSetMenu() throws Exception {
        Activity form = openForm();
        form.findViewById(R.id.vegetarian).performClick();
        assertTrue(Host.waitFor(() -> text(form, R.id.appetizer).equals("Grilled Vegetable Terrine")));
        assertEquals("Pumpkin Potage", text(form, R.id.soup));
        assertEquals("Seasonal Fruit Sorbet", text(form, R.id.dessert));
        // The picker offers exactly the two vegetarian mains, in this order.
        assertArrayEquals(new CharSequence[]{"Mushroom Risotto", "Tofu Steak with Yuzu Sauce"}, pickMainCourse(form, 0));
    }

    /** A main course picked before the vegetarian switch is not on the reloaded menu, so it goes. */
    @Test
    public void vegetarianSwitchDropsTheEarlierMainCourse() throws Exception {
        Activity form = openForm();
        pickMainCourse(form, 0);
        assertEquals("Wagyu Beef Tenderloin", text(form, R.id.main_course));
        form.findViewById(R.id.vegetarian).performClick();
        assertTrue(Host.waitFor(() -> text(form, R.id.appetizer).equals("Grilled Vegetable Terrine")));
        // Row 0 of the regular menu (Wagyu) is not on the vegetarian menu, so the field is
        // emptied, and a submit then reports the missing main course.
        assertEquals("", text(form, R.id.main_course));
        fill(form, "Aiko Tanaka", "Bralevio Japan");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Please select your main course", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingMainCourseOrFieldIsRefusedBeforeConfirmation() throws Exception {
        Activity form = openForm();
        fill(form, "Aiko Tanaka", "Bralevio Japan");
        form.findViewById(R.id.submit).performClick();
        // A missing main course is reported by toast alone, before any field error is set and
        // before a confirmation dialog opens.
        assertEquals("Please select your main course", ShadowToast.getTextOfLatestToast());
        assertNull(((EditText) form.findViewById(R.id.name)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        pickMainCourse(form, 0);
        // After the pick, the latest dialog is the picker, so the assertSame below proves no
        // confirmation opened later.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Clearing toasts lets assertNull show that this submit raised none.
        ShadowToast.reset();
        fill(form, "Aiko Tanaka", "");
        form.findViewById(R.id.submit).performClick();
        // The empty OpCo gets the field error, while the filled name gets none.
        assertEquals("This field cannot be empty", ((EditText) form.findViewById(R.id.opco)).getError().toString());
        assertNull(((EditText) form.findViewById(R.id.name)).getError());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(picker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverRejectionKeepsTheFormOpen() throws Exception {
        Activity form = openForm();
        pickMainCourse(form, 0);
        // A name of only spaces passes the form's own checks, since the confirmation still opens,
        // but the server refuses it and its message comes back as a toast.
        fill(form, "   ", "Bralevio Japan");
        form.findViewById(R.id.submit).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> "Please fill in your name and OpCo".equals(ShadowToast.getTextOfLatestToast())));
        // Unlike after a success, the form stays editable and keeps its Submit button.
        assertTrue(form.findViewById(R.id.name).isEnabled());
        assertTrue(Host.texts(form).contains("Submit"));
    }
}
