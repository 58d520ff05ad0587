/*
 * Shows a list of speakers handed over by the caller rather than loaded from the network, under an
 * optional toolbar title. start() turns the list into JSON with Gson and puts it in the launching
 * intent, and onCreate reads it back through Speaker.deserializeList and gives it to
 * SpeakerAdapter. Pull-to-refresh is switched off and its listener has an empty body, so the list
 * shown is exactly what the caller passed. Tapping a row opens the details screen for that
 * speaker.
 */
package com.bralevio.eventapp.ui.speaker;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.model.Speaker;
import com.bralevio.eventapp.ui.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SpeakerListActivity extends BaseActivity {

    private static final String LIST = "list";
    private static final String TITLE = "title";

    ArrayList<Speaker> speakers;
    private SpeakerAdapter adapter;
    private ActivityListViewBinding binding;

    /**
     * A null list or a null title leaves that extra out of the intent. onCreate then reads null
     * for it: a missing title becomes an empty toolbar title, and a missing list reaches
     * Speaker.deserializeList as null.
     */
    public static void start(Context context, @Nullable String title, @Nullable ArrayList<Speaker> list) {
        Intent intent = new Intent(context, SpeakerListActivity.class);
        if (list != null) {
            intent.putExtra(LIST, new Gson().toJson(list));
        }

        if (title != null) {
            intent.putExtra(TITLE, title);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        speakers = new ArrayList<>();

        // The adapter is given whatever this deserialization returns, so the rows appear in the
        // order of the JSON array written by start().
        speakers = Speaker.deserializeList(getIntent().getStringExtra(LIST));

        String title = getIntent().getStringExtra(TITLE);
        if (title == null) {
            title = "";
        }

        setToolbarTitle(title);

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        // With swiping disabled, the empty refresh listener is never triggered by a gesture.
        binding.swipeRefresh.setEnabled(false);
        adapter = new SpeakerAdapter(this, speakers);

        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position indexes straight into the adapter, so the speaker passed on is the
            // one drawn at the tapped row.
            SpeakerDetailsActivity.start(SpeakerListActivity.this, adapter.getItem(position));
        }
    };

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

        }
    };
}
