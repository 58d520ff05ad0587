package com.bralevio.eventapp.ui.gallery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityGalleryBinding;
import com.bralevio.eventapp.event.GalleryEvent;
import com.bralevio.eventapp.job.GetGalleryJob;
import com.bralevio.eventapp.model.Gallery;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;
import com.bralevio.eventapp.widget.PhotoViewPagerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The event's photos in a three-column grid. A tap opens the photo viewer on all of them, at the
 * tapped one.
 */
public class GalleryActivity extends BaseActivity implements GalleryAdapter.GalleryListener {

    private static final int COLUMNS = 3;

    private ActivityGalleryBinding binding;
    private GalleryAdapter adapter;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        // The "menu" extra gives the title, which the photo viewer reuses. Gallery results carry
        // no event id, so the "event" extra is not read.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        title = menu.getName();
        setToolbarTitle(title);

        // Pull-to-refresh is disabled, so the grid loads once each time the screen is created.
        binding.swipeRefresh.setEnabled(false);

        adapter = new GalleryAdapter(new ArrayList<Photo>(), COLUMNS, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.recyclerView.setAdapter(adapter);

        // The progress state is shown until either a result or a failure event arrives.
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        MyApplication.addJobInBackground(new GetGalleryJob());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(GalleryEvent.OnGetGallery event) {
        // Clearing first means a repeated result replaces the photos rather than appending them.
        if (adapter.getItemCount() > 0) {
            adapter.clear();
        }
        ArrayList<Photo> photos = new ArrayList<>();
        for (Gallery gallery : event.getGallery()) {
            photos.add(new Photo(gallery.getImage()));
        }
        adapter.addAll(photos);
        showGrid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(GalleryEvent.OnGetGalleryFailed event) {
        ToastUtil.show(this, event.getMessage());
        showGrid();
    }

    /**
     * Replaces the spinner with the grid, or with the empty view when there is no photo.
     */
    private void showGrid() {
        Util.setViewShown(binding.empty, adapter.getItemCount() == 0);
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    public void onItemClick(int position) {
        PhotoViewPagerActivity.start(this, title, position, adapter.getPhotos());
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
