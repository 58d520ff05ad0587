package com.bralevio.eventapp.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.event.ExceptionEvent;
import com.bralevio.eventapp.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared parent of the app's screens. The toolbar is the layout's actionbar_toolbar view, used as
 * the support action bar; layouts without one (splash, password) get no action bar, and must not
 * call the toolbar methods below.
 */
public class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ProgressDialog loadingDialog;

    /**
     * DataBindingUtil.setContentView ends up here, so the toolbar is picked up for every screen.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = (Toolbar) findViewById(R.id.actionbar_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Sets a tinted copy of the icon as the navigation icon. It goes through the action bar, so
     * setDisplayHomeAsUpEnabled keeps it instead of putting back the theme's arrow.
     */
    public void setTintBackButtonIcon(@ColorRes int color, @DrawableRes int icon) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, icon).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    /**
     * A tap on the navigation icon behaves like the back key, so subclasses overriding
     * onBackPressed see both.
     */
    public void setBackNavigation() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Shows a non-cancelable progress dialog until dismissLoadingDialog is called.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog is showing, so results can call it whether or not one was shown.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A job that failed for good (no connection, timeout, other error) posts an ExceptionEvent
     * instead of its own failure event. Every screen registered on the bus gets it here: the
     * request it waited for is over, so the loading dialog goes and the message is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(ExceptionEvent event) {
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
    }
}
