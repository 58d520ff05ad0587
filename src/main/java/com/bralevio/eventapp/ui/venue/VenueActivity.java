/*
 * Shows an event's venues as one swipeable page per schedule, with each tab drawn from its
 * schedule. onCreate reads the menu and event from the intent, shows the progress view and queues
 * a GetVenueJob; its result arrives over the event bus, which this activity listens to only
 * between onStart and onStop. On success onHandle rebuilds the pager with each schedule's JSON as
 * its page title, and initTabView turns those titles back into tab views. The tab listener keeps
 * the selected look and the month line in step.
 */
package com.bralevio.eventapp.ui.venue;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityAgendaBinding;
import com.bralevio.eventapp.event.VenueEvent;
import com.bralevio.eventapp.job.GetVenueJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Schedule;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.agenda.ScheduleTabView;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.ViewPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class VenueActivity extends BaseActivity {

    private ActivityAgendaBinding binding;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Set in onCreate, before onStart registers on the bus, so it is ready to filter results by
     * event id when one arrives.
     */
    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_agenda);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());

        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The job replies over the bus, so the content stays hidden behind the progress view until
        // one of the handlers runs.
        MyApplication.addJobInBackground(new GetVenueJob());
        Util.setListShown(binding.container, binding.progressContainer, false, false);
    }

    /**
     * Each page title must be a schedule's toJson string, as onHandle adds them. The first tab is
     * marked selected by hand because the selection listener is attached only after this runs.
     */
    private void initTabView() {
        final int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            final TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                final Schedule schedule = Schedule.deserialize(viewPagerAdapter.getPageTitle(i).toString());
                final ScheduleTabView scheduleTabView = new ScheduleTabView(this);
                scheduleTabView.update(schedule);
                if (i == 0) {
                    scheduleTabView.setSelected(true);
                }
                tab.setCustomView(scheduleTabView);
            }
        }
    }

    /**
     * Four or more M letters give Joda-Time's full month name, so the line shows the selected
     * schedule's month name and four-digit year.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view instanceof ScheduleTabView) {
                view.setSelected(true);
                Schedule schedule = ((ScheduleTabView) view).getSchedule();
                binding.selectedDate.setText(new DateTime(schedule.getDate()).toString("MMMMM yyyy"));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view instanceof ScheduleTabView) {
                view.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(VenueEvent.OnGetVenue event) {
        // The parameter shadows the field, so this.event is this screen's event; results for any
        // other event are dropped.
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        // Clearing first makes a repeated result replace the pages rather than add to them.
        if (viewPagerAdapter.getCount() > 0) {
            viewPagerAdapter.clear();
        }
        ArrayList<Schedule> schedules = event.getSchedules();
        if (schedules.size() > 0) {
            for (int i=0; i<schedules.size(); i++) {
                Schedule schedule = schedules.get(i);
                if (i == 0) {
                    binding.selectedDate.setText(new DateTime(schedule.getDate()).toString("MMMMMM yyyy"));
                }
                VenueFragment venueFragment = VenueFragment.newInstance(schedule.getVenueList());
                viewPagerAdapter.addFragment(venueFragment, schedule.toJson());
            }
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Keeps up to three pages on each side of the current one alive while swiping, instead
            // of recreating them.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            initTabView();
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(VenueEvent.OnGetVenueFailed event) {
        // Ends the progress state and shows the message; the pager keeps whatever pages it already
        // had.
        Util.setListShown(binding.container, binding.progressContainer, true, true);
        ToastUtil.show(this, event.getMessage());
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Results posted while the screen is stopped are not delivered to it.
        EventBusUtil.register(this);
    }

}
