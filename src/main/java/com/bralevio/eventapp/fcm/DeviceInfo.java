package com.bralevio.eventapp.fcm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Gives one identifier per install, kept in a file under the app's files directory, so it stays
 * the same across launches until that file is deleted.
 */
public class DeviceInfo {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    /**
     * Synchronized so concurrent first calls cannot both create the file. After the first read the
     * value is cached in sID. Any I/O failure is rethrown unchecked.
     */
    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(context, installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file back as the id.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    @SuppressLint("HardwareIds")
    private static void writeInstallationFile(Context context, File installation) throws IOException {
        // Stays empty when there is no telephony service, the permission is missing or the hardware
        // id is refused (Android 10 and later), which leads to the UUID fallback below.
        String deviceId = "";
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The hardware id is only readable once the phone state permission is granted
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission
                        .READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        //noinspection ConstantConditions
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            deviceId = telephonyManager.getImei();
                        } else {
                            deviceId = telephonyManager.getDeviceId();
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
        }
        // A null or empty hardware id is replaced by a random UUID. It is written once and then
        // reused; the file is created only now, so it never holds an empty id.
        if (TextUtils.isEmpty(deviceId))
            deviceId = UUID.randomUUID().toString();

        FileOutputStream out = new FileOutputStream(installation);
        try {
            out.write(deviceId.getBytes());
        } finally {
            out.close();
        }
    }
}
