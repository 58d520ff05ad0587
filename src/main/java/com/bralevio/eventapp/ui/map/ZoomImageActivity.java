/*
 * Shows one image full screen with pinch zoom, and sets the toolbar title. Callers open it through
 * start(), which puts the image and title into the intent. onCreate reads them back, and it skips
 * loading or titling when either value is absent or empty.
 */
package com.bralevio.eventapp.ui.map;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityZoomMapBinding;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.ImageLoader;

public class ZoomImageActivity extends BaseActivity {

    /**
     * Extra keys shared by start() and onCreate; both sides must use the same strings.
     */
    private static final String IMAGE = "image";
    private static final String TITLE = "title";

    /**
     * Either argument may be null or empty; onCreate then leaves the image unloaded or keeps the
     * default title.
     */
    public static void start(Context context, String title, String image) {
        Intent intent = new Intent(context, ZoomImageActivity.class);
        intent.putExtra(IMAGE, image);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }


    private ActivityZoomMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom_map);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        Intent intent = getIntent();
        String image = null;
        String title = null;
        // getExtras() is null when the intent carries no extras at all, so both reads are guarded
        // before any lookup.
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey(IMAGE)) {
                image = intent.getExtras().getString(IMAGE);
            }

            if (intent.getExtras().containsKey(TITLE)) {
                title = intent.getExtras().getString(TITLE);
            }
        }

        // Caps zoom at twice the fitted size; the image view's own minimum scale is left
        // unchanged.
        binding.image.setMaximumScale(2.0f);
        // TextUtils.isEmpty covers both null and "", so nothing is requested from the image loader
        // for a missing path.
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.glideImageLoadCenter(binding.image, image);
        }

        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }

    }
}
