/*
 * Shows a menu entry's URL in a WebView, titled with the menu name and with up navigation back.
 * The page loads only when the URL is non-empty, and a progress container is shown while each page
 * loads.
 */
package com.bralevio.eventapp.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityWebScreenBinding;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.util.Util;

public class WebActivity extends BaseActivity {
    private ActivityWebScreenBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_screen);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        // The MENU extra must deserialize to a menu, as its name and URL are read directly.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());

        // TextUtils.isEmpty covers both a null and an empty URL; in either case the WebView is
        // left unconfigured and blank.
        if (!TextUtils.isEmpty(menu.getUrl())) {
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Overview mode with a wide viewport scales pages to fit the screen width.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            binding.webView.loadUrl(menu.getUrl());
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Shown on every page start in this WebView, including links followed inside
                    // it, and hidden again in onPageFinished.
                    Util.setViewShown(binding.progressContainer, true);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Util.setViewShown(binding.progressContainer, false);
                }
            });
        }
    }
}
