package com.bralevio.eventapp.util;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads image urls into views with Glide, tied to the view's context.
 */
public class ImageLoader {

    /**
     * The placeholder shows while the image loads.
     */
    public static void glideImageLoad(ImageView view, @DrawableRes int placeholder, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .into(view);
    }

    /**
     * The whole image fits inside the view.
     */
    public static void glideImageLoadCenter(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .fitCenter()
                .into(view);
    }

    /**
     * The image fills the view and is cropped to it.
     */
    public static void glideImageLoadCenterCrop(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .into(view);
    }

    public static void glideImageLoadCenterCrop(ImageView view, @DrawableRes int placeholder, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .into(view);
    }
}
