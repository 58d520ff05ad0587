/*
 * Lists every venue of an event in one flat, tappable list. onCreate reads the menu and event from
 * the intent, sets up an empty adapter behind the progress view and queues a GetVenueJob. The
 * outcome arrives over the event bus while the activity is started, and it either fills the list
 * or shows the error message. Tapping a row opens VenueDetailsActivity for that venue.
 */
package com.bralevio.eventapp.ui.venue;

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
import com.bralevio.eventapp.event.VenueEvent;
import com.bralevio.eventapp.job.GetVenueJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Schedule;
import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VenueActivity2 extends BaseActivity {

    private ActivityListViewBinding binding;

    private VenueAdapter adapter;

    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());

        // Both handlers need it to drop results that belong to another event.
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        binding.swipeRefresh.setEnabled(false);

        // The adapter starts empty and only onHandle fills it; while it has no rows the list shows
        // binding.empty.
        adapter = new VenueAdapter(this, new ArrayList<Venue>());
        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        // Its result is delivered only once onStart has registered this activity on the bus.
        MyApplication.addJobInBackground(new GetVenueJob());
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the details screen with the tapped venue serialized into its intent.
            Venue venue = adapter.getItem(position);
            VenueDetailsActivity.start(VenueActivity2.this, venue);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(VenueEvent.OnGetVenue event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        // The rows are replaced by every schedule's venues, in one flat list.
        if (adapter.getCount() > 0) {
            adapter.clear();
        }
        // Each schedule adds its venues in schedule order. For example, two schedules with three
        // and two venues give five rows, with the first schedule's three on top.
        for (Schedule schedule : event.getSchedules()) {
            adapter.addAll(schedule.getVenueList());
        }
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(VenueEvent.OnGetVenueFailed event) {
        // Failures for another event are ignored as well. A matching one calls
        // dismissLoadingDialog, shows the message and ends the progress state, leaving the list
        // empty or as it was.
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so results posted while stopped are not delivered
        // here.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

}
