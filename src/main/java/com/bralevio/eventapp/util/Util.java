package com.bralevio.eventapp.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.bralevio.eventapp.R;

/**
 * Small view, text and intent helpers shared by the screens.
 */
public class Util {

    /**
     * Swaps a content view with its progress view: shown makes content VISIBLE and progress GONE,
     * not shown the other way round. With animate the swap fades.
     */
    public static void setListShown(View content, View progress, boolean shown, boolean animate) {
        Context context = content.getContext();
        if (shown) {
            if (animate) {
                progress.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                content.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            }
            progress.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progress.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                content.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
            }
            progress.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }

    /**
     * VISIBLE when shown, otherwise GONE.
     */
    public static void setViewShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the text rendered from HTML. Server fields passed here may be missing, so null shows
     * as empty.
     */
    @SuppressWarnings("deprecation")
    public static void setTextReadHtml(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }

    /**
     * True when the whole text parses as an int; false for null, empty or anything else.
     */
    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The MIME type for the url's file extension, or null when it has none or is unknown.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Opens a WhatsApp chat with the number through WhatsApp's web link.
     */
    public static void whatsapp(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call, so no call permission
     * is needed.
     */
    public static void phoneCall(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * A yes/no dialog that back and outside taps cannot dismiss, so one of the two buttons must
     * be chosen.
     */
    public static void showYesNoDisableCancelAlertDialog(Context context, String title, String message,
                                                         DialogInterface.OnClickListener yes,
                                                         DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, yes)
                .setNegativeButton(R.string.no, no)
                .show();
    }
}
