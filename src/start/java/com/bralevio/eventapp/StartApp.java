package com.bralevio.eventapp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.ui.main.MainActivity;
import com.bralevio.eventapp.ui.password.PasswordActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the API stand-in on a free loopback port, then the app
 * under Robolectric from its launcher activity, as Android would, and prints each screen it
 * reaches. A password given as -Dpassword=... is typed into the password screen and submitted.
 */
public class StartApp {

    public static void main(String[] args) {
        System.out.println("API stand-in at " + Host.server().baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        Host.server().stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A tall screen, so that the whole menu grid is printed without scrolling.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "h2000dp")
    public static class Run {
        @Test
        public void run() {
            // A null intent starts the splash as the launcher would, with no extras.
            SplashScreenActivity splash = Host.launch(SplashScreenActivity.class, null);
            print(splash);
            // Only answered when the splash actually asked, so a run where the permission is
            // already held skips this step.
            if (shadowOf(splash).getLastRequestedPermission() != null) {
                // The user allows the phone-state permission.
                shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
                // Request code 100 is the one SignInTest checks that the splash uses for this
                // request.
                splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE},
                        new int[]{PackageManager.PERMISSION_GRANTED});
                System.out.println("(phone-state permission granted)");
            }
            // Null when no screen with a component is started within the 10 seconds Host.waitFor
            // allows; the final print is then skipped.
            Activity screen = Host.launchNext();
            if (screen instanceof PasswordActivity) {
                print(screen);
                String password = System.getProperty("password", "");
                if (password.isEmpty()) {
                    System.out.println("(no -Dpassword given: stopping at the password screen)");
                    return;
                }
                System.out.println("(typing the password and pressing submit)");
                ((EditText) screen.findViewById(R.id.input)).setText(password);
                screen.findViewById(R.id.submit).performClick();
                final Activity passwordScreen = screen;
                // Either the screen finishes because the sign-in was accepted, or a toast appears
                // because it was refused; waitFor gives up after 10 seconds, in which case the
                // toast printed below may be null.
                Host.waitFor(() -> passwordScreen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
                if (!screen.isFinishing()) {
                    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                    print(screen);
                    return;
                }
                // The splash started the password screen for a result, so it only moves on to its
                // next activity once this result is delivered.
                Host.returnResult(screen, splash);
                screen = Host.launchNext();
            }
            if (screen instanceof MainActivity) {
                final View progress = screen.findViewById(R.id.progress_container);
                // The main screen shows its progress container while the menu loads; printing
                // before it hides would show only the loading state.
                Host.waitFor(() -> progress.getVisibility() != View.VISIBLE);
            }
            if (screen != null) print(screen);
        }

        private static void print(Activity activity) {
            // Null on screens without this toolbar, and then only the class name is printed.
            Toolbar toolbar = activity.findViewById(R.id.actionbar_toolbar);
            System.out.println("== " + activity.getClass().getSimpleName()
                    + (toolbar != null ? " [" + toolbar.getTitle() + "]" : ""));
            for (String text : Host.texts(activity)) {
                System.out.println("   " + text);
            }
        }
    }
}
