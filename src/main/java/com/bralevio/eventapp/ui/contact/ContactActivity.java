/*
 * Shows a list of contact groups and lets the user call or message a number from it. onCreate
 * builds the RecyclerView with an empty ContactAdapter and queues GetContactsJob. The job's
 * outcome comes back as a ContactEvent on the main thread, where the list is refilled or the
 * failure is handled. The event bus registration lasts from onStart to onStop, so results posted
 * while the activity is stopped are not delivered here. Row taps arrive through
 * ContactItemListener.onClick and are routed by call type.
 */
package com.bralevio.eventapp.ui.contact;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ActivityInformationScreenBinding;
import com.bralevio.eventapp.event.ContactEvent;
import com.bralevio.eventapp.job.GetContactsJob;
import com.bralevio.eventapp.model.Contact;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.SplashScreenActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.UserHandler;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactActivity extends BaseActivity implements ContactItemView.ContactItemListener {

    private ActivityInformationScreenBinding binding;
    private ContactAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_information_screen);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getString(R.string.contact));
        // The adapter starts empty and gets this activity as the listener for every row's call
        // button.
        adapter = new ContactAdapter(new ArrayList<Contact>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.progressContainer.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        // Puts the screen into its loading state before the job is queued; both result handlers
        // switch it back.
        Util.setListShown(binding.container, binding.progressContainer, false, false);
        MyApplication.addJobInBackground(new GetContactsJob());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(ContactEvent.OnGetContacts event) {
        // Clearing first makes a repeated result replace the list instead of appending to it. A
        // null contact list leaves the list empty.
        if (adapter.getItemCount() > 0) {
            adapter.clear();
        }
        ArrayList<Contact> contacts = event.getContacts();
        if (contacts != null) {
            adapter.addAll(contacts);
        }
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(ContactEvent.OnGetContactsFailed event) {
        // The message is matched case-insensitively. This branch clears the stored user and opens
        // the splash screen. Every other failure shows the message.
        if (event.getMessage().equalsIgnoreCase("invalid credentials")) {
            UserHandler.clear(this);
            SplashScreenActivity.start(this);
        } else {
            ToastUtil.show(this, event.getMessage());
        }
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with register in onStart, so the handlers only run while the activity is started.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(String number, Constants.CallType callType) {
        // Only WHATS_APP and PHONE_CALL are handled; any other call type does nothing.
        switch (callType) {
            case WHATS_APP:
                Util.whatsapp(this, number);
                break;
            case PHONE_CALL:
                Util.phoneCall(this, number);
                break;
        }
    }
}
