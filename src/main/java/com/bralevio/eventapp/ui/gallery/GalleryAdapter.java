/*
 * Shows Photo entries as image cells whose height follows the grid width divided by the column
 * count. Images load through ImageLoader on bind. A tap on a cell reports its current adapter
 * position to the GalleryListener. The photo list is shared by reference: getPhotos returns the
 * same list that addAll and clear change.
 */
package com.bralevio.eventapp.ui.gallery;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralevio.eventapp.model.Photo;
import com.bralevio.eventapp.util.ImageLoader;

import java.util.ArrayList;

/**
 * Square, center-cropped photo cells for the gallery grid. addAll and clear change the list passed
 * to the constructor.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PhotoHolder> {

    private ArrayList<Photo> photos;
    private GalleryListener listener;
    private int columns;

    public GalleryAdapter(ArrayList<Photo> photos, int columns, GalleryListener listener) {
        this.photos = photos;
        this.columns = columns;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are as tall as one column is wide.
        ImageView imageView = new ImageView(parent.getContext());
        // This reads the parent's width at creation time. For example, 1080 pixels with 3 columns
        // gives 360-pixel cells, and integer division drops any remainder, so 1000 pixels gives
        // 333.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, parent.getMeasuredWidth() / columns));
        return new PhotoHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        ImageLoader.glideImageLoadCenterCrop(holder.imageView, photos.get(position).getPhotoUrl());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * The caller gets the live list, not a copy, so a later clear or addAll changes what it holds.
     */
    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    public void addAll(ArrayList<Photo> photoList) {
        this.photos.addAll(photoList);
        notifyDataSetChanged();
    }

    public void clear() {
        this.photos.clear();
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class, not a static one, so its click handler can reach the adapter's
     * listener.
     */
    class PhotoHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        PhotoHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // the list changes. It is NO_POSITION while a layout is pending, and the tap
                    // is then ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface GalleryListener {
        void onItemClick(int position);
    }
}
