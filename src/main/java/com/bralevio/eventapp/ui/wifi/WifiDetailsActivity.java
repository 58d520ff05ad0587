package com.bralevio.eventapp.ui.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityHotelDetailsBinding;
import com.bralevio.eventapp.event.WifiEvent;
import com.bralevio.eventapp.job.GetWifiJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Wifi;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the event's wifi network: its name, and its password in the code row. It reuses the hotel
 * details layout, without the image and description.
 */
public class WifiDetailsActivity extends BaseActivity {

    private ActivityHotelDetailsBinding binding;
    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_details);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        // The "menu" extra gives the title, and the "event" id filters incoming results.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));

        binding.image.setVisibility(View.GONE);
        binding.desc.setVisibility(View.GONE);
        binding.codeContainer.setVisibility(View.GONE);
        binding.codeTitle.setText(R.string.password);

        MyApplication.addJobInBackground(new GetWifiJob());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(WifiEvent.OnGetWifi event) {
        // The parameter shadows the field: this.event is the screen's event. Replies meant for
        // another event's screen are ignored.
        if (this.event.getId() != event.getEventId()) return;

        // The event's network is the first of the list; an empty list shows that there is none.
        ArrayList<Wifi> wifiList = event.getWifi();
        if (wifiList != null && wifiList.size() > 0) {
            Wifi wifi = wifiList.get(0);
            binding.name.setText(wifi.getName());
            binding.code.setText(wifi.getPassword());
            binding.codeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.name.setText(R.string.no_data);
            binding.codeContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(WifiEvent.OnGetWifiFailed event) {
        if (this.event.getId() != event.getEventId()) return;

        ToastUtil.show(this, event.getMessage());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while the screen is stopped are not received here.
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }
}
