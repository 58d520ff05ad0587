/*
 * Row view for one speaker category, showing only its name through a data-binding layout inflated
 * into this frame.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewSpeakerCategoryItemBinding;
import com.bralevio.eventapp.model.SpeakerCategory;

public class CategoryItemView extends FrameLayout {

    private ViewSpeakerCategoryItemBinding binding;

    public CategoryItemView(@NonNull Context context) {
        super(context);
        // In the layout editor preview the binding is not inflated and stays null, so update()
        // must not run there.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                              R.layout.view_speaker_category_item, this, true);
        }
    }

    /**
     * update() rebinds the name each time, so one instance can be reused for any item in a list.
     */
    public void update(SpeakerCategory item){
        binding.name.setText(item.getName());
    }
}
