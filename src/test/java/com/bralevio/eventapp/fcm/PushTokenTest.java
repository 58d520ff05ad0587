package com.bralevio.eventapp.fcm;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.model.User;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void tokenRefreshStartsRegistrationService() {
        // Firebase finds the app's token service by this action.
        List<ResolveInfo> found = Host.app().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(Host.app().getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(MyFirebaseInstanceIDService.class.getName(), found.get(0).serviceInfo.name);

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        Intent started = shadowOf(Host.app()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void loginSendsTheCurrentToken() throws Exception {
        Host.freshServer();
        Host.signIn();
        // The server's answer to the login is the stored user, with the token it was sent.
        String profile = Host.app().getSharedPreferences("user", 0).getString("user_profile", null);
        assertNotNull(profile);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), User.deserialize(profile).getGcmToken());
    }
}
