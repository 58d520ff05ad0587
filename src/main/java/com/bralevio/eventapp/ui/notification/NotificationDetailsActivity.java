/*
 * Shows one notification's message and creation date. The notification travels as JSON: start()
 * serialises it into the intent, and onCreate deserialises it before filling the views. The
 * toolbar title is the fixed notification_details string.
 */
package com.bralevio.eventapp.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityNotificationDetailsBinding;
import com.bralevio.eventapp.model.Notification;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.Util;

import org.joda.time.DateTime;

public class NotificationDetailsActivity extends BaseActivity {

    private static final String NOTIFICATION = "notification";

    /**
     * The notification must be non-null, because toJson() is called on it directly.
     */
    public static void start(Context context, Notification notification) {
        Intent intent = new Intent(context, NotificationDetailsActivity.class);
        intent.putExtra(NOTIFICATION, notification.toJson());
        context.startActivity(intent);
    }

    private ActivityNotificationDetailsBinding binding;
    private Notification notification;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getString(R.string.notification_details));

        // The extra is always set by start(); a launch by any other route that lacks it reaches
        // deserialize with null.
        notification = Notification.deserialize(getIntent().getStringExtra(NOTIFICATION));

        Util.setTextReadHtml(binding.desc, notification.getMessage());
        // Replacing the first space with 'T' turns a "date time" string into the ISO form that
        // Joda's DateTime(Object) constructor parses. The pattern "EEE, dd MMM" then prints an
        // abbreviated weekday, a two-digit day and an abbreviated month, with no year or time.
        binding.date.setText(new DateTime(notification.getCreatedAt().replace(" ", "T")).toString("EEE, dd MMM"));
    }
}
