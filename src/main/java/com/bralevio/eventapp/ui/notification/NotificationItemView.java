package com.bralevio.eventapp.ui.notification;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewSurveyItemBinding;
import com.bralevio.eventapp.model.Notification;
import com.bralevio.eventapp.util.Util;

import org.joda.time.DateTime;

/**
 * A row for one notification: the message, and under it the date. It reuses the survey row layout,
 * whose done mark stays hidden.
 */
public class NotificationItemView extends FrameLayout {

    private ViewSurveyItemBinding binding;

    public NotificationItemView(@NonNull Context context) {
        super(context);
        // In the layout editor no binding is made, so update() must not be called there.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_survey_item, this, true);
        }
    }

    public void update(Notification notification) {
        // The message may hold HTML, as on the details screen.
        Util.setTextReadHtml(binding.title, notification.getMessage());
        binding.done.setVisibility(GONE);
        // createdAt may be null, and then the date line is hidden. Otherwise it is shown like the
        // details screen shows it.
        if (TextUtils.isEmpty(notification.getCreatedAt())) {
            binding.desc.setVisibility(GONE);
        } else {
            binding.desc.setVisibility(VISIBLE);
            binding.desc.setText(new DateTime(notification.getCreatedAt().replace(" ", "T")).toString("EEE, dd MMM"));
        }
    }
}
