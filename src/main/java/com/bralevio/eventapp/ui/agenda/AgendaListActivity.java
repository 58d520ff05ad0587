/*
 * Shows a titled list of venues passed in the launching intent and opens a venue's details when it
 * is tapped. start writes the venue list as JSON with Gson and onCreate reads it back with
 * Venue.deserializeList, so both sides must agree on the JSON shape. The list is filled
 * synchronously in onCreate, with the progress container shown and then hidden around the fill.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.ui.venue.VenueDetailsActivity;
import com.bralevio.eventapp.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AgendaListActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String DETAILS_LIST = "details_list";
    private ActivityListViewBinding binding;
    private AgendaListAdapter adapter;

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Hands the tapped Venue straight to VenueDetailsActivity.
            VenueDetailsActivity.start(AgendaListActivity.this, adapter.getItem(position));
        }
    };

    public static void start(Context context, String title, ArrayList<Venue> venues) {
        Intent intent = new Intent(context, AgendaListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(DETAILS_LIST, new Gson().toJson(venues));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();

        // The title passed to start becomes the toolbar title.
        setToolbarTitle(getIntent().getStringExtra(TITLE));

        adapter = new AgendaListAdapter(this, new ArrayList<Venue>());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
        binding.listView.hasMorePages(false);
        Util.setListShown(binding.listView, binding.progressContainer, false, false);

        // Reads back the JSON that start stored under DETAILS_LIST.
        ArrayList<Venue> venues = Venue.deserializeList(getIntent().getStringExtra(DETAILS_LIST));
        adapter.addAll(venues);

        Util.setListShown(binding.listView, binding.progressContainer, true, true);
    }
}
