package com.bralevio.eventapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. Stars up to the rate are lit. While rating is enabled, a tap on star n sets
 * the rate to n and tells the listener.
 */
public class RateStarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private ImageView[] stars = new ImageView[STAR_COUNT];
    private boolean enableRate = false;
    private int rate = 0;
    private RateStarListener listener;

    public RateStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        for (int i = 0; i < STAR_COUNT; i++) {
            final int starRate = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (enableRate) {
                        setRate(starRate);
                        if (listener != null) {
                            listener.onRate(starRate);
                        }
                    }
                }
            });
            stars[i] = star;
            addView(star);
        }
    }

    public RateStarView setEnableRate(boolean enableRate) {
        this.enableRate = enableRate;
        return this;
    }

    /**
     * Lights the first rate stars. It does not call the listener.
     */
    public RateStarView setRate(int rate) {
        this.rate = rate;
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setImageResource(i < rate ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        return this;
    }

    public void setRateStarListener(RateStarListener listener) {
        this.listener = listener;
    }

    public interface RateStarListener {
        void onRate(int rate);
    }
}
