/*
 * Runs the QR station hunt. It loads stations into a two-column grid through GetStationJob and
 * receives the results on the event bus. Tapping a game station that has a code opens a portrait
 * QR scanner. If the scanned text equals that station's code, SubmitStationJob is queued 100 ms
 * later, and its result event reloads the grid. Tapping an image station opens it zoomed. The
 * tapped station is kept in stationNow from the tap through the scan result to the submit, and it
 * is saved across rebuilds as JSON. The bus is registered from onStart to onStop, and the data
 * reloads on every onResume.
 */
package com.bralevio.eventapp.ui.station;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ActivityQrstationScreenBinding;
import com.bralevio.eventapp.event.StationEvent;
import com.bralevio.eventapp.job.GetStationJob;
import com.bralevio.eventapp.job.SubmitStationJob;
import com.bralevio.eventapp.model.Station;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.CaptureActivityPortrait;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.ui.map.ZoomImageActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.SpacesItemDecoration;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrStationActivity extends BaseActivity implements QrItemView.QrItemListener {

    private ActivityQrstationScreenBinding binding;
    private IntentIntegrator qrScan;

    private QrStationAdapter adapter;

    private static final String STATION_NOW = "station_now";
    private Station stationNow = null;
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrstation_screen);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getString(R.string.qr_station));


        // The scanner runs in portrait with no beep, and CaptureActivityPortrait is its capture
        // screen. Its result comes back through onActivityResult.
        qrScan = new IntentIntegrator(this);
        qrScan.setBeepEnabled(false);
        qrScan.setPrompt("Scan Station");
        qrScan.setOrientationLocked(true);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // The adapter starts empty and is filled only by the OnGetStation handler.
        adapter = new QrStationAdapter( new ArrayList<>(), this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(Util.dpToPx(this, 12)));
        binding.recyclerView.setAdapter(adapter);

        // The screen may be rebuilt while the scanner is open; the tapped station comes back.
        if (savedInstanceState != null) {
            stationNow = new Gson().fromJson(savedInstanceState.getString(STATION_NOW), Station.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null stationNow is written as Gson's JSON null and read back as null in onCreate.
        outState.putString(STATION_NOW, new Gson().toJson(stationNow));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are ignored. An empty result, such as a cancelled scan, only logs "clear".
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (scanningResult != null) {
            if (!TextUtils.isEmpty(scanningResult.getContents())) {
                // The scanned text must match the code of the station tapped in onItemClick
                // exactly, with case counted.
                if (scanningResult.getContents().equals(stationNow.getCode())) {
                    // The submit runs on the main thread 100 ms later. onStop removes it if the
                    // screen stops before then.
                    handler.postDelayed(submitQr, 100);
                } else {
                    ToastUtil.show(this, "Invalid Qr Station");
                }
                Log.i("IntentIntegrator", scanningResult.getContents());
            }

            Log.i("IntentIntegrator", "clear");
        }
    }

    private void getData() {
        // The grid is hidden behind the progress view until a success or failure event shows it
        // again.
        Util.setListShown(binding.container, binding.progressContainer, false, false);
        MyApplication.addJobInBackground(new GetStationJob());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(StationEvent.OnGetStation event) {
        // Clearing before addAll makes each reload replace the grid. For example, 4 tiles followed
        // by a result of 5 stations leaves 5 tiles, not 9.
        if(adapter.getItemCount()>0){
            adapter.clear();
        }
        adapter.addAll(event.getStations());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(StationEvent.OnSubmitStation event) {
        // Reloading after a submit brings back the station's new submitted state, which QrItemView
        // draws as a tick and a disabled tile. The loading dialog opened in submitQr is closed
        // here.
        getData();
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(StationEvent.OnGetStationFailed event) {

        // "invalid credentials" is matched ignoring case, clears the stored user and goes back to
        // the splash screen. Any other failure shows the message.
        if (event.getMessage().equalsIgnoreCase("invalid credentials")) {
            UserHandler.clear(this);
            SplashScreenActivity.start(this);
        } else {
            ToastUtil.show(this, event.getMessage());
        }

        // Both failure branches bring the grid back out from behind the progress view.
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the scanner closes, so the grid reloads after every scan as
        // well.
        getData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the screen is stopped, bus events are not delivered to it. The next onResume
        // reloads the data.
        EventBusUtil.unregister(this);
        handler.removeCallbacks(submitQr);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    public void onItemClick(Station station) {
        // Only GAME and IMAGE stations react to a tap. Any other type does nothing.
        if(station.getType() == Constants.QRType.GAME) {
            if(!TextUtils.isEmpty(station.getCode())) {
                // stationNow is set right before the scan starts, and onActivityResult compares
                // the scanned text against its code.
                this.stationNow = station;
                qrScan.initiateScan();

            }else {
                ToastUtil.show(this,"This Station empty Qr code");
            }
        }else if(station.getType()== Constants.QRType.IMAGE){
            ZoomImageActivity.start(this,station.getName(),station.getDetailImage());
        }
    }

    private Runnable submitQr = new Runnable() {
        @Override
        public void run() {
            // A screen that is closing queues no submit. Otherwise the job is queued and
            // stationNow is cleared, so the next scan needs a new tap.
            if (!isFinishing() && !isDestroyed()) {
                showLoadingDialog();
                MyApplication.addJobInBackground(new SubmitStationJob(stationNow.getId()));
                stationNow = null;
            }
        }
    };



}
