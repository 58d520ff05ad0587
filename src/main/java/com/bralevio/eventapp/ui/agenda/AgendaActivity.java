/*
 * Shows an event's agenda as one swipeable page per schedule day, with a custom date tab for each
 * page. onCreate reads the menu and event from the launching intent, queues a GetAgendaJob in the
 * background and shows the progress container; the result comes back over the event bus, which the
 * activity joins in onStart and leaves in onStop. On success onHandle fills the pager adapter with
 * one AgendaFragment per schedule, titled by that schedule's JSON, and initTabView then decodes
 * those titles back into schedules to build the tabs. On failure the content area is shown again
 * and a toast gives the message.
 */
package com.bralevio.eventapp.ui.agenda;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityAgendaBinding;
import com.bralevio.eventapp.event.AgendaEvent;
import com.bralevio.eventapp.job.GetAgendaJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Schedule;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.ViewPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class AgendaActivity extends BaseActivity {

    private ActivityAgendaBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    private Event event;

    /**
     * Keeps each tab view's selected look in step with the TabLayout selection, and sets the
     * header to the month name and year of the chosen day's schedule date.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if (view instanceof ScheduleTabView) {
                view.setSelected(true);
                ScheduleTabView scheduleTabView = (ScheduleTabView) view;
                Schedule schedule = scheduleTabView.getSchedule();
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agenda);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        // The intent must carry serialized Menu and Event strings under the Arguments keys; the
        // event's id is used later to filter incoming agenda results.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The result arrives later as an AgendaEvent, so the content stays hidden behind the
        // progress container until one of the onHandle methods runs.
        MyApplication.addJobInBackground(new GetAgendaJob());
        Util.setListShown(binding.container, binding.progressContainer, false, false);
    }

    /**
     * Swaps each tab's default label for a ScheduleTabView built from the page title, which holds
     * the schedule JSON that onHandle passed to addFragment. This has to run after
     * setupWithViewPager, which creates the tabs. The first tab is styled as selected here because
     * the selection listener is only added after this method returns, so the initial selection
     * never reaches it.
     */
    private void initTabView() {
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                Schedule schedule = Schedule.deserialize(viewPagerAdapter.getPageTitle(i).toString());

                ScheduleTabView scheduleTabView = new ScheduleTabView(this);
                scheduleTabView.update(schedule);
                if (i == 0) {
                    scheduleTabView.setSelected(true);
                }
                tab.setCustomView(scheduleTabView);
            }
        }
    }

    /**
     * Results for a different event id are ignored. Pages from an earlier result are cleared
     * before new ones are added. If the schedule list is empty, the pager and tabs are left as
     * they are and only the progress indicator is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(AgendaEvent.OnGetAgenda event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        if (viewPagerAdapter.getCount() > 0) {
            viewPagerAdapter.clear();
        }
        ArrayList<Schedule> scheduleList = event.getSchedules();
        if (scheduleList.size() > 0) {
            for (int i = 0; i < scheduleList.size(); i++) {
                Schedule schedule = scheduleList.get(i);
                if (i == 0) {
                    // The header starts at the first schedule's month and year, matching the first
                    // tab, which initTabView marks as selected.
                    binding.selectedDate.setText(new DateTime(schedule.getDate()).toString("MMMMMM yyyy"));
                }
                viewPagerAdapter.addFragment(AgendaFragment.newInstance(schedule), schedule.toJson());
            }
            binding.viewPager.setAdapter(viewPagerAdapter);
            // Keeps up to three pages alive on each side of the current one, so nearby days are
            // not rebuilt while swiping.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            initTabView();
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        }
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(AgendaEvent.OnGetAgendaFailed event) {
        // Brings the content area back first so the screen does not stay stuck on the progress
        // indicator after a failure.
        Util.setListShown(binding.container, binding.progressContainer, true, true);
        ToastUtil.show(this, event.getMessage());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so agenda events reach this activity only while
        // it is started.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }
}
