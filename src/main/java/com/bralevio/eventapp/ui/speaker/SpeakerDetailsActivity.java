/*
 * Shows one speaker's photo, name, position and description. The speaker travels as JSON: start()
 * serialises it into the intent, and onCreate deserialises it. The description block appears only
 * when there is text, which is rendered as HTML.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivitySpeakerDetailsBinding;
import com.bralevio.eventapp.model.Speaker;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.Util;

public class SpeakerDetailsActivity extends BaseActivity {

    private static final String SPEAKER = "speaker";

    /**
     * The speaker must be non-null, because toJson() is called on it directly.
     */
    public static void start(Context context, Speaker speaker) {
        Intent intent = new Intent(context, SpeakerDetailsActivity.class);
        intent.putExtra(SPEAKER, speaker.toJson());
        context.startActivity(intent);
    }

    private ActivitySpeakerDetailsBinding binding;
    private Speaker speaker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaker_details);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getString(R.string.speaker_details));

        speaker = Speaker.deserialize(getIntent().getStringExtra(SPEAKER));

        // The user_placeholder drawable is passed with the image address; the image is loaded
        // center-cropped into binding.image.
        ImageLoader.glideImageLoadCenterCrop(binding.image, R.drawable.user_placeholder, speaker.getImage());

        binding.name.setText(speaker.getName());
        // The view named company shows the speaker's position field.
        binding.company.setText(speaker.getPosition());

        // A null or empty description hides the whole container with GONE, so it takes no space in
        // the layout.
        if (!TextUtils.isEmpty(speaker.getDescription())) {
            Util.setTextReadHtml(binding.desc, speaker.getDescription());
            binding.descriptionContainer.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionContainer.setVisibility(View.GONE);
        }
    }
}
