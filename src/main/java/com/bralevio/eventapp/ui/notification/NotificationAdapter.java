/*
 * Feeds notifications to a list view, showing each one in a NotificationItemView that is reused as
 * the list scrolls.
 */
package com.bralevio.eventapp.ui.notification;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bralevio.eventapp.model.Notification;

import java.util.ArrayList;

public class NotificationAdapter extends ArrayAdapter<Notification> {

    public NotificationAdapter(@NonNull Context context, @NonNull ArrayList<Notification> notifications) {
        // The resource id 0 is unused because getView builds its own views rather than inflating a
        // layout.
        super(context, 0, notifications);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A null convertView means there is no recycled row, so a new item view is built;
        // otherwise the old view is rebound to the item at this position.
        if (convertView == null) {
            convertView = new NotificationItemView(getContext());
        }
        ((NotificationItemView) convertView).update(getItem(position));
        return convertView;
    }
}
