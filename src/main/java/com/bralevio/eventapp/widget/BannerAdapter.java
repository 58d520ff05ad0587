/*
 * Feeds a ViewPager banner images: each page is an ImageView made on demand, filled to its
 * container and loaded from its banner's image url. destroyItem removes the page again, and since
 * the page object is the view itself, isViewFromObject compares the two by identity.
 */
package com.bralevio.eventapp.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralevio.eventapp.model.Banner;
import com.bralevio.eventapp.util.ImageLoader;

import java.util.ArrayList;

/**
 * One center-cropped image page per banner. addAll and clear change the list passed to the
 * constructor.
 */
public class BannerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Banner> banners;

    public BannerAdapter(Context context, ArrayList<Banner> banners) {
        this.context = context;
        // The list is kept by reference, so it must not be null, and changes made outside appear
        // after the next notifyDataSetChanged.
        this.banners = banners;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The pager asks only for positions below getCount, so get(position) stays in range.
        ImageLoader.glideImageLoadCenterCrop(imageView, banners.get(position).getImage());
        return imageView;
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
        return banners.size();
    }

    /**
     * Every page is rebuilt when the list changes, so a replaced list shows its own images.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void addAll(ArrayList<Banner> list) {
        banners.addAll(list);
        // PagerAdapter requires this call whenever its data changes, and it triggers the rebuild
        // through getItemPosition.
        notifyDataSetChanged();
    }

    public void clear() {
        banners.clear();
        notifyDataSetChanged();
    }
}
