/*
 * Screen that lists either general information or flight details, chosen once from a boolean
 * intent extra. onCreate sets the toolbar title and builds the adapter for that mode, then getData
 * shows the progress view and queues a background job. The job's result arrives as an EventBus
 * event on the main thread; the handler flattens the nested detail lists into the adapter and
 * reveals the list. Results reach the activity only while it is registered, between onStart and
 * onStop.
 */
package com.bralevio.eventapp.ui.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityInformationScreenBinding;
import com.bralevio.eventapp.event.FlightEvent;
import com.bralevio.eventapp.event.InformationEvent;
import com.bralevio.eventapp.job.GetFlightJob;
import com.bralevio.eventapp.job.GetInformJob;
import com.bralevio.eventapp.model.Flight;
import com.bralevio.eventapp.model.Information;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationActivity extends BaseActivity {

    private ActivityInformationScreenBinding binding;
    private InformationAdapter adapter;
    private boolean isFlight = false;
    public static final String TYPE = "isFlight";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this
                , R.layout.activity_information_screen);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        Intent intent = getIntent();
        // An intent with no extras, or without this key, keeps isFlight false, so the screen falls
        // back to information mode.
        if (intent.getExtras() != null && intent.getExtras().containsKey(TYPE)){
            isFlight = intent.getExtras().getBoolean(TYPE, false);
        }

        if (isFlight) {
            setToolbarTitle(getString(R.string.flight));
            // The constructor that takes the boolean fills only the flight list, and the adapter's
            // counting and binding depend on which list is non-null.
            adapter = new InformationAdapter(new ArrayList<Flight.FlightDetail>(), isFlight);
        } else {
            setToolbarTitle(getString(R.string.information));
            adapter = new InformationAdapter(new ArrayList<Information.InformationDetails>());
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // Hides the list and shows progress until a result or failure handler calls setListShown
        // with true.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        if (isFlight) {
            MyApplication.addJobInBackground(new GetFlightJob());
        } else {
            MyApplication.addJobInBackground(new GetInformJob());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(InformationEvent.OnGetInformation info) {
        // Existing rows are cleared first, so a repeated result replaces the list instead of
        // appending to it.
        if (adapter.getItemCount() > 0) {
            adapter.clear();
        }
        ArrayList<Information> informations = info.getInformation();
        ArrayList<Information.InformationDetails> listInfo = new ArrayList<>();
        // Each group adds its details in order, and a group whose detail list is null is skipped;
        // groups with 2, null and 3 details give 5 rows.
        for (Information information : informations) {
            ArrayList<Information.InformationDetails> informationList = information.getInformationDetailList();
            if (informationList != null) {
                listInfo.addAll(informationList);
            }
        }
        adapter.addAll(listInfo);
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FlightEvent.OnGetFlights flights) {
        if (adapter.getItemCount() > 0) {
            adapter.clear();
        }
        ArrayList<Flight> flightList = flights.getFlights();
        ArrayList<Flight.FlightDetail> listInfo = new ArrayList<>();
        for (Flight flight : flightList) {
            ArrayList<Flight.FlightDetail> flightDetailList = flight.getFlightDetailList();
            if (flightDetailList != null) {
                listInfo.addAll(flightDetailList);
            }
        }
        adapter.addAllFlight(listInfo);
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(InformationEvent.OnGetInformationFailed information) {
        // The message text picks the path: "invalid credentials", matched ignoring case, clears
        // the stored user data and returns to the splash screen, while any other message is shown
        // as a toast.
        if (information.getMessage().equalsIgnoreCase("invalid credentials")) {
            UserHandler.clear(this);
            SplashScreenActivity.start(this);
        } else {
            ToastUtil.show(this, information.getMessage());
        }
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
        EventBusUtil.register(this);
    }
}
