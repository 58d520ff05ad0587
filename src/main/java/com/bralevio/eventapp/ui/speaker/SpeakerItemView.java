/*
 * Row view for one speaker, binding the name, the position and a center-cropped photo with a
 * placeholder into a data-binding layout.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewSpeakerItemBinding;
import com.bralevio.eventapp.model.Speaker;
import com.bralevio.eventapp.util.ImageLoader;

public class SpeakerItemView extends FrameLayout {

    private ViewSpeakerItemBinding binding;

    public SpeakerItemView(@NonNull Context context) {
        super(context);
        // In the layout editor the binding stays null, so update() would throw there.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                              R.layout.view_speaker_item, this, true);
        }
    }

    /**
     * Every field is set on each call, so a recycled row never keeps values from a previous
     * speaker.
     */
    public void update(Speaker item) {
        binding.name.setText(item.getName());
        binding.position.setText(item.getPosition());

        ImageLoader.glideImageLoadCenterCrop(binding.image, R.drawable.user_placeholder, item.getImage());
    }
}
