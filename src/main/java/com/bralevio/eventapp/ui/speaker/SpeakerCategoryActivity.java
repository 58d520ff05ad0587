/*
 * Lists the speaker categories of one event. onCreate reads the menu entry and the event from the
 * intent, shows the progress state and queues a GetSpeakerJob for the event's id. The result
 * returns on the event bus. The handlers ignore results for other events, and either replace the
 * adapter contents or show the error. Either way the list is revealed. Tapping a category opens
 * SpeakerListActivity with that category's name and its speakers. The instance listens on the bus
 * only between onStart and onStop.
 */
package com.bralevio.eventapp.ui.speaker;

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
import com.bralevio.eventapp.event.SpeakerEvent;
import com.bralevio.eventapp.job.GetSpeakerJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.SpeakerCategory;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeakerCategoryActivity extends BaseActivity {
    /**
     * Kept only to supply the toolbar title in onCreate.
     */
    private Menu menu;
    /**
     * Supplies the id that getData requests and the id that incoming results are filtered by.
     */
    private Event event;

    private SpeakerCategoryAdapter adapter;
    private ActivityListViewBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        // Swipe refresh is turned off, so the empty listener assigned to it never runs.
        binding.swipeRefresh.setEnabled(false);

        adapter = new SpeakerCategoryAdapter(this, new ArrayList<SpeakerCategory>());

        binding.listView.setEmptyView(binding.empty);
        // Every category arrives in a single result, so no further page is requested.
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);

        // The progress view stays up until either handler calls setListShown with true.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        getData();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Items that are null are skipped, so a tap on one does nothing instead of throwing on
            // getName().
            if(adapter.getItem(position)!=null){
                // The category's name becomes the next screen's title argument, and its speakers
                // are passed along, so that screen needs no new request.
                SpeakerListActivity.start(SpeakerCategoryActivity.this, adapter.getItem(position).getName(), adapter.getItem(position).getSpeaker());
            }

        }
    };

    // Refreshing is disabled for this list
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
        }
    };

    private void getData() {
        // Requests by id, and each handler below compares the id of the result with event.getId().
        MyApplication.addJobInBackground(new GetSpeakerJob(event.getId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SpeakerEvent.OnGetSpeaker event) {

        // Drops results meant for another event's screen that is also registered on the bus.
        if (this.event.getId() != event.getEventId()) {
            return;
        }


        // Clear then addAll replaces the whole list on each result, so a repeated delivery does
        // not duplicate categories.
        if (adapter.getCount() > 0) {
            adapter.clear();
        }

        adapter.addAll(event.getSpeakers());

        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SpeakerEvent.OnGetSpeakerFailed event) {

        if (this.event.getId() != event.getEventId()) {
            return;
        }

        // Closes any BaseActivity loading dialog and shows the failure message. The list is then
        // revealed, and it falls back to the empty view when no categories are held.
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens after onCreate has queued the job, and lasts until onStop.
        EventBusUtil.register(this);
    }

}
