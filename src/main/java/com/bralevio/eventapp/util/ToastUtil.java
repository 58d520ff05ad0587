/*
 * Shows a message as a short toast in the given context, keeping no state.
 */
package com.bralevio.eventapp.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows a short toast.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
