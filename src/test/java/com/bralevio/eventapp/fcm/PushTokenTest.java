package com.bralevio.eventapp.fcm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.telephony.TelephonyManager;

import com.bralevio.eventapp.Host;
import com.bralevio.eventapp.model.User;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** As on Android 10 and later: the phone-state permission is granted, yet the hardware id is refused. */
    @Test
    public void refusedHardwareIdGivesAKeptInstallId() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        // A new install: no id file, and none read yet in this process.
        new File(Host.app().getFilesDir(), "INSTALLATION").delete();
        Field cached = DeviceInfo.class.getDeclaredField("sID");
        cached.setAccessible(true);
        cached.set(null, null);

        String id = DeviceInfo.id(Host.app());
        assertFalse(id.isEmpty());
        cached.set(null, null);
        assertEquals(id, DeviceInfo.id(Host.app()));
    }

    @Test
    public void loginSendsTheCurrentToken() throws Exception {
        Host.freshServer();
        Host.signIn();
        // The server's answer to the login is the stored user, with the token it was sent.
        String profile = Host.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_profile", null);
        assertNotNull(profile);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), User.deserialize(profile).getGcmToken());
    }
}
