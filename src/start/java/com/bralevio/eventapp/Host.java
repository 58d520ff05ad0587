package com.bralevio.eventapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.job.LoginJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.retrofit.ServiceGenerator;
import com.bralevio.eventapp.retrofit.TaskService;
import com.bralevio.eventapp.stub.ApiServer;
import com.bralevio.eventapp.ui.ScreenLayoutUtil;
import com.bralevio.eventapp.util.UserHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the start command and the tests: runs the API stand-in on loopback and
 * points the app at it, starts the activities the app asks for, and runs the main looper while the
 * app's jobs work on their own threads.
 */
public final class Host {
    /**
     * Event 4's password in the stand-in's data.
     */
    public static final String PASSWORD = "osaka2026";
    private static ApiServer server;

    private Host() {
    }

    /**
     * Starts the API stand-in once per JVM and points the app at it, before ServiceGenerator loads.
     */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = new ApiServer();
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("eventapp.endpoint", server.baseUrl());
        }
        return server;
    }

    /**
     * Replaces the stand-in with a new one on the same port, back at its data file's state: no
     * sign-ins and no stored answers. Also drops the last test's event bus, as a new process would:
     * its screens stay registered and its main-thread poster may wait on a message the looper
     * reset threw away, which would hold back every later delivery.
     */
    public static synchronized void freshServer() throws IOException {
        int port = java.net.URI.create(server().baseUrl()).getPort();
        server.stop();
        server = new ApiServer();
        server.start(port);
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs this device in to event 4 through the app's own LoginJob, as the password screen does.
     */
    public static Event signIn() throws IOException {
        Event event = null;
        for (Event each : service().getEventList().execute().body().getEventList()) {
            if (each.getId() == BuildConfig.EVENTID) event = each;
        }
        MyApplication.addJobInBackground(new LoginJob(event, PASSWORD, 0));
        waitFor(() -> UserHandler.isPassword(app()));
        return event;
    }

    /**
     * The intent a tap on the signed-in event's menu cell of this layout starts, as MenuItemView
     * builds it.
     */
    public static Intent menuIntent(Constants.LayoutId layoutId) throws IOException {
        Event event = UserHandler.getEvent(app());
        for (Menu menu : service().getMenuList(UserHandler.getDeviceId(app()), event.getId()).execute().body().getMenuList()) {
            if (menu.getLayoutId() == layoutId) {
                Intent intent = ScreenLayoutUtil.getScreenIntent(app(), layoutId);
                intent.putExtra(Arguments.EVENT, event.toJson());
                intent.putExtra(Arguments.MENU, menu.toJson());
                return intent;
            }
        }
        throw new IllegalStateException("no menu " + layoutId);
    }

    private static TaskService service() {
        server();
        return ServiceGenerator.createService(TaskService.class);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds or 10 seconds pass; returns the condition.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Starts an activity as Android would, up to resumed and visible.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // On a device no reply can come between onCreate and onStart (where screens subscribe):
        // the stand-in answers only once the screen is up.
        synchronized (server()) {
            return controller.setup().get();
        }
    }

    /**
     * Waits for the next activity the app starts, then starts it; null when none comes.
     */
    public static Activity launchNext() {
        final Intent[] next = new Intent[1];
        // Intents with no component (the permission dialog) are the system's, not a screen's.
        if (!waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null
                && next[0].getComponent() != null)) return null;
        return launchIntent(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity launchIntent(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands a finished activity's result back to the activity that started it for a result.
     */
    public static void returnResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * The texts a person sees on the activity's screen, in view order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
