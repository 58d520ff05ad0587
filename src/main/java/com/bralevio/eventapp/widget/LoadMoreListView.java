package com.bralevio.eventapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A ListView with a footer holding a small progress bar, shown while more pages are expected.
 */
public class LoadMoreListView extends ListView {

    private ProgressBar progressBar;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The footer is not selectable, so item clicks and positions only cover the adapter's rows.
        FrameLayout footer = new FrameLayout(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addFooterView(footer, null, false);
    }

    /**
     * Shows the footer's progress bar for true. For false it is gone and the footer takes no
     * space.
     */
    public void hasMorePages(boolean hasMorePages) {
        progressBar.setVisibility(hasMorePages ? View.VISIBLE : View.GONE);
    }
}
