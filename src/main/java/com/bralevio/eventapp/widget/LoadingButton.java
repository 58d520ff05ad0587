package com.bralevio.eventapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button with a busy state: startAnimation shows "…" after the label and turns clicks off until
 * revertAnimation.
 */
public class LoadingButton extends AppCompatButton {

    private CharSequence label;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling it again while busy keeps the first label.
     */
    public void startAnimation() {
        if (label == null) {
            label = getText();
            setText(label + " …");
        }
        setClickable(false);
        setEnabled(false);
    }

    /**
     * Puts back the label kept by startAnimation and turns clicks on again. Without a previous
     * startAnimation the label is left as it is.
     */
    public void revertAnimation() {
        if (label != null) {
            setText(label);
            label = null;
        }
        setClickable(true);
        setEnabled(true);
    }
}
