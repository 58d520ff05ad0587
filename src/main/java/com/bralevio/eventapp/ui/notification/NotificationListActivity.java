/*
 * Lists the notifications of one event. onCreate reads the menu entry, for the title, and the
 * event from the intent, shows the progress state and queues a GetNotificationJob. The job's
 * result returns through the event bus as OnGetNotification or OnGetNotificationFailed. Each
 * handler drops results whose event id differs from this screen's event, then either replaces the
 * adapter contents or shows the error message. Either way the list is revealed. Tapping a row
 * opens NotificationDetailsActivity for that notification. The instance is registered on the bus
 * only between onStart and onStop.
 */
package com.bralevio.eventapp.ui.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.event.NotificationEvent;
import com.bralevio.eventapp.job.GetNotificationJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Notification;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListActivity extends BaseActivity {

    /**
     * Holds the rows shown; it starts empty and is refilled by each successful result.
     */
    private NotificationAdapter adapter;
    /**
     * The event this screen belongs to, used only to filter incoming bus results by id.
     */
    private Event event;
    private ActivityListViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        // Disabled, so the empty refresh listener below is never triggered by a swipe.
        binding.swipeRefresh.setEnabled(false);

        adapter = new NotificationAdapter(this, new ArrayList<Notification>());

        // The list view switches to binding.empty when the adapter has no rows, for example after
        // a failure or a result with no notifications.
        binding.listView.setEmptyView(binding.empty);
        // Every notification arrives in one result, so the list never asks for another page.
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);

        // Hides the list behind the progress container until a result or failure arrives, when the
        // same call is made with true flags.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        // The job is queued here, in onCreate, but the activity registers for its result only in
        // onStart.
        MyApplication.addJobInBackground(new GetNotificationJob());
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter item at the tapped position is serialised to JSON by
            // NotificationDetailsActivity.start.
            NotificationDetailsActivity.start(NotificationListActivity.this, adapter.getItem(position));
        }
    };

    // Refreshing is disabled for this list
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(NotificationEvent.OnGetNotification event) {

        // Results for another event are ignored, so a job started from a different screen cannot
        // overwrite this list.
        if (this.event.getId() != event.getEventId()) {
            return;
        }

        // Clearing before addAll makes each result replace the list rather than append to it, so
        // repeated deliveries give no duplicate rows.
        if (adapter.getCount() > 0) {
            adapter.clear();
        }

        adapter.addAll(event.getNotifications());

        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(NotificationEvent.OnGetNotificationFailed event) {

        if (this.event.getId() != event.getEventId()) {
            return;
        }

        // Closes any loading dialog from BaseActivity before showing the failure message; the list
        // is then revealed, and it shows the empty view if it has no rows.
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the register call in onStart, so this instance receives bus events only
        // while it is started.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }
}
