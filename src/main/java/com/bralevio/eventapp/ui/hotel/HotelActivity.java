/*
 * Shows the hotels of one event as a list. onCreate reads the menu and event from JSON strings in
 * the launching intent, leaves the list unrevealed and queues a GetHotelJob in the background. The
 * result comes back as a HotelEvent post on the event bus, which this activity receives only
 * between onStart and onStop. Both the success and the failure handler drop posts tagged with
 * another event's id, then reveal the list. Tapping a hotel opens either its single detail record
 * or a list of its records.
 */
package com.bralevio.eventapp.ui.hotel;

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
import com.bralevio.eventapp.event.HotelEvent;
import com.bralevio.eventapp.job.GetHotelJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Hotel;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelActivity extends BaseActivity {

    private ActivityListViewBinding binding;
    private HotelAdapter adapter;
    /**
     * The event this screen belongs to; its id filters every incoming HotelEvent post.
     */
    private Event event;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        // The menu passed in the intent is used only for the toolbar title.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());

        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        // Pull-to-refresh is disabled, so swipes never reach the empty onRefreshListener.
        binding.swipeRefresh.setEnabled(false);

        adapter = new HotelAdapter(this, new ArrayList<Hotel>());

        // The empty view stands in whenever the adapter holds no hotels, for example after a
        // failure or an empty result.
        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);

        // The list starts in its not-shown state; both HotelEvent handlers call the same helper
        // with true to reveal it.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        // The job takes no arguments; its outcome arrives later through one of the onHandle
        // methods, and only if the activity is registered on the bus by then.
        MyApplication.addJobInBackground(new GetHotelJob());

    }

    /**
     * Runs on the main thread because it touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(final HotelEvent.OnGetHotel event) {
        // A result for a different event id is ignored, so it cannot replace this event's list.
        if (this.event.getId() != event.getEventId()) return;
        // Old rows are cleared first, so a repeated result replaces the list rather than appending
        // to it.
        if (adapter.getCount() > 0) adapter.clear();

        adapter.addAll(event.getHotels());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(final HotelEvent.OnGetHotelFailed event) {
        if (this.event.getId() != event.getEventId()) return;
        // The failure message is shown as a toast, and the list is still revealed, which falls
        // back to the empty view if nothing was loaded.
        dismissLoadingDialog();

        ToastUtil.show(this, event.getMessage());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Hotel hotel = adapter.getItem(position);
            if (hotel != null) {
                // Exactly one detail record opens it directly; any other case, including zero
                // records or a null list, goes to the details list screen with that list.
                if (hotel.getHotelDetailList() != null && hotel.getHotelDetailList().size() == 1) {
                    HotelDetailsActivity.start(HotelActivity.this, hotel.getHotelDetailList().get(0));
                } else {
                    HotelDetailsListActivity.start(HotelActivity.this, hotel.getName(), hotel.getHotelDetailList());
                }
            }
        }
    };

    /**
     * Kept as a no-op because the swipe layout is disabled in onCreate.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so posts made while the activity
        // is stopped are not delivered to it.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }

}
