/*
 * Generic screen for menu entries: it reads the menu and event passed as serialized string extras,
 * sets up back navigation and titles the toolbar with the menu name.
 */
package com.bralevio.eventapp.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;

public class OthersActivity extends BaseActivity {
    private ActivityListViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        // The MENU extra must be present and deserialize to a menu, since its name is read right
        // away for the toolbar title.
        Menu menu = Menu.deserialize(getIntent().getStringExtra(Arguments.MENU));
        setToolbarTitle(menu.getName());
        Event event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));
    }
}
