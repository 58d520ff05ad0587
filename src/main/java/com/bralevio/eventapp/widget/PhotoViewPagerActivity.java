/*
 * Shows a list of photos in a swipeable pager, one zoomable view per page. Callers open it through
 * start, which puts a title, a starting position and the photos as JSON into the intent. onCreate
 * reads them back, sets the toolbar, attaches an adapter over the decoded list and moves to the
 * starting page. The photos field is shared by the adapter and the page label, so it must be
 * filled before the adapter is set.
 */
package com.bralevio.eventapp.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityPhotoViewPagerBinding;
import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;
import com.google.gson.Gson;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen zoomable photos, one page each, opened at the given position. The page label reads
 * "n/m" for page n of m.
 */
public class PhotoViewPagerActivity extends BaseActivity {

    /**
     * Intent extra keys, written by start and read back in onCreate.
     */
    private static final String TITLE = "title";
    private static final String POSITION = "position";
    private static final String PHOTOS = "photos";

    private ActivityPhotoViewPagerBinding binding;
    private ArrayList<Photo> photos;

    /**
     * The photos travel as a JSON list under PHOTOS, read back with Photo.deserializeList.
     */
    public static void start(Context context, String title, int position, ArrayList<Photo> photos) {
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(POSITION, position);
        // Gson writes the whole list as one JSON array string.
        intent.putExtra(PHOTOS, new Gson().toJson(photos));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view_pager);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getIntent().getStringExtra(TITLE));

        photos = Photo.deserializeList(getIntent().getStringExtra(PHOTOS));
        // Without a POSITION extra the pager opens on the first photo.
        int position = getIntent().getIntExtra(POSITION, 0);

        binding.viewPager.setAdapter(new PhotoPagerAdapter());
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
        // The adapter is set first, since ViewPager ignores setCurrentItem while it has no adapter
        // or no pages.
        binding.viewPager.setCurrentItem(position);
        // The listener is not called for the starting page, so its label is set here.
        updatePage(position);
    }

    private void updatePage(int position) {
        // Pages count from 1 in the label: position 0 of 3 photos reads "1/3".
        binding.page.setText((position + 1) + "/" + photos.size());
    }

    /**
     * Keeps the label in step with swipes, one call per newly selected page.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updatePage(position);
        }
    };

    /**
     * Reads the activity's photos list directly, so it is only valid after onCreate has filled
     * that list.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each photo fits whole inside its page, and the PhotoView handles zooming into it.
            ImageLoader.glideImageLoadCenter(photoView, photos.get(position).getPhotoUrl());
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // The same list sizes the label, so the page count and the "m" in "n/m" match.
            return photos.size();
        }
    }
}
