/*
 * Lists the surveys of one event, whose Event and Menu come as JSON intent extras, with the menu
 * name as the toolbar title. Each onResume queues GetSurveyJob. Results and failures arrive on the
 * main thread through the event bus, which is registered from onStart to onStop. Both handlers
 * skip any event whose id differs from this screen's event, and a success replaces the adapter's
 * contents. Tapping a survey opens SurveyQuestionActivity with the event and that survey.
 */
package com.bralevio.eventapp.ui.survey;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.event.SurveyEvent;
import com.bralevio.eventapp.job.GetSurveyJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.model.Survey;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyActivity extends BaseActivity {

    private SurveyAdapter adapter;
    private Event event;
    private ActivityListViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        String json = getIntent().getStringExtra(Arguments.MENU);
        Menu menu = Menu.deserialize(json);

        setToolbarTitle(menu.getName());

        // This event's id filters the incoming results, and the event is passed on to the question
        // screen.
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        // Swiping is disabled and the refresh listener is empty, so the list reloads only through
        // onResume.
        binding.swipeRefresh.setEnabled(false);

        adapter = new SurveyAdapter(this, new ArrayList<Survey>());

        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);

        // The list starts hidden behind the progress view and is shown by the first result or
        // failure for this event.
        Util.setListShown(binding.container, binding.progressContainer, false, false);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            SurveyQuestionActivity.start(SurveyActivity.this, event, adapter.getItem(position));
        }
    };

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The job is built without an event id, so the handlers below do the matching by id.
        GetSurveyJob getSurveyJob = new GetSurveyJob();
        MyApplication.addJobInBackground(getSurveyJob);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnGetSurvey event) {
        // A result tagged with another event's id is dropped. For example, a screen for event 7
        // ignores surveys tagged 3, and its progress view stays up.
        if (this.event.getId() != event.getEventId()) {
            return;
        }

        // Clearing first makes each resume replace the rows instead of adding the same surveys
        // again.
        if (adapter.getCount() > 0) {
            adapter.clear();
        }

        adapter.addAll(event.getSurveys());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(SurveyEvent.OnGetSurveyFailed event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }

        // A failure closes any loading dialog, shows the message and reveals the list, which may
        // be empty or hold the rows from an earlier load.
        dismissLoadingDialog();
        ToastUtil.show(this, event.getMessage());
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }
}
