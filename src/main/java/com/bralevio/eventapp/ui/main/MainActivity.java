/*
 * Home screen for the stored event: it shows the event's name and background, a three-column grid
 * of menu entries and a banner pager that advances by itself. onCreate reads the event from
 * UserHandler, builds both adapters empty, queues banner and menu jobs for the event id and shows
 * progress. Main-thread EventBus handlers fill the adapters when results for the same event id
 * arrive. A non-empty banner result starts a Timer that pages through the banners, and back must
 * be pressed twice within two seconds to leave.
 */
package com.bralevio.eventapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityMainBinding;
import com.bralevio.eventapp.event.BannerEvent;
import com.bralevio.eventapp.event.MenuEvent;
import com.bralevio.eventapp.job.GetBannerJob;
import com.bralevio.eventapp.job.GetMenuJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.BannerAdapter;
import com.bralevio.eventapp.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private final long PERIOD_MS = 3*1000; //  milis
    private MenuAdapter adapter;
    private BannerAdapter bannerAdapter;
    private Event event;
    private ActivityMainBinding binding;
    private static final String EVENT = "event";
    /**
     * Window in milliseconds for the second back press; mBackPressed holds the time of the press
     * before it.
     */
    private static final int TIME_INTERVAL = 2000;
    private long mBackPressed;
    /**
     * Timer driving the banner auto-scroll; it is replaced on each non-empty banner result and
     * cancelled in onDestroy.
     */
    private Timer swipe;
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts this activity as the only one in a fresh task, so the
        // activities that launched it are not left beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        event = UserHandler.getEvent(this);
        setToolbarTitle(event.getName());
        ImageLoader.glideImageLoadCenterCrop(binding.background, event.getBackgroundImage());
        // Pull-to-refresh is turned off; data comes from the jobs queued below.
        binding.swipeRefresh.setEnabled(false);

        adapter = new MenuAdapter(new ArrayList<>(), event);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(Util.dpToPx(this, 8));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        bannerAdapter = new BannerAdapter(this, new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter);

        MyApplication.addJobInBackground(new GetBannerJob(event.getId()));
        MyApplication.addJobInBackground(new GetMenuJob(event.getId()));
        Util.setListShown(binding.container, binding.progressContainer, false, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(MenuEvent.OnGetMenu menu) {
        // Each result carries the event id it was fetched for, and results for any other event are
        // ignored so they cannot fill this screen.
        if (event.getId() != menu.getEventId()) return;
        if (adapter.getItemCount() > 0) {
            adapter.clear();
        }
        adapter.addAll(menu.getMenus());
        dismissLoadingDialog();
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(MenuEvent.OnGetMenuFailed menu) {
        if (event.getId() != menu.getEventId()) return;
        dismissLoadingDialog();
        if (menu.getMessage().equalsIgnoreCase("invalid credentials")) {
            UserHandler.clear(this);
            SplashScreenActivity.start(this);
        } else
            ToastUtil.show(this, menu.getMessage());

        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(BannerEvent.OnGetBanner banner) {
        if (event.getId() != banner.getEventId()) return;

        // An empty result clears the old banners but neither shows the pager nor starts
        // auto-scroll.
        if (bannerAdapter.getCount() > 0) {
            bannerAdapter.clear();
        }
        if (banner.getBanners().size() > 0) {
            Util.setViewShown(binding.banner, true);
            bannerAdapter.addAll(banner.getBanners());
            initAutoScroll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(BannerEvent.OnGetBannerFailed banner) {
        if (event.getId() != banner.getEventId()) return;

        ToastUtil.show(this, banner.getMessage());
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

    private void initAutoScroll() {
        final Runnable Update = new Runnable() {
            public void run() {

                // Advances one page and wraps: with 4 banners, page 3 goes to 0, and pages 0 to 2
                // go to the next index.
                int currentPage = binding.banner.getCurrentItem();
                int nextPage=currentPage+1;

                if (nextPage==bannerAdapter.getCount()) {
                    nextPage=0; //Go to first page
                }
                binding.banner.setCurrentItem(nextPage, true);
            }
        };

        // A repeated banner result replaces the running timer instead of adding one.
        if (swipe != null) {
            swipe.cancel();
        }
        swipe = new Timer();
        swipe.schedule(new TimerTask() {

            @Override
            public void run() {
                // The Timer thread does not touch views itself; it posts the page change to the
                // pager's UI thread with a further 3000 ms delay, so the first advance comes about
                // 6 s after the banners arrive.
                binding.banner.postDelayed(Update, PERIOD_MS);
            }
        }, PERIOD_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (swipe != null) {
            swipe.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // A press within 2000 ms of the stored time exits; otherwise a toast is shown and this
        // press's time is stored. mBackPressed starts at 0, so the first press only shows the
        // toast.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        ToastUtil.show(this, getString(R.string.tap_again_exit));
        mBackPressed = System.currentTimeMillis();
    }
}
