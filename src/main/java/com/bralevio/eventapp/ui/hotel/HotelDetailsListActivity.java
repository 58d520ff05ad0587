/*
 * Lists several detail records of one hotel. start passes a title and the records as Gson JSON in
 * the intent; onCreate decodes them and fills the adapter at once with no network call. A tap
 * opens the chosen record in HotelDetailsActivity.
 */
package com.bralevio.eventapp.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.model.HotelDetails;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HotelDetailsListActivity extends BaseActivity {

    private ActivityListViewBinding binding;
    private HotelDetailsListAdapter adapter;

    /**
     * Intent extra keys shared by start and onCreate.
     */
    private static final String TITLE = "title";
    private static final String HOTEL_DETAILS_LIST = "hotel_details_list";

    public static void start(Context context, String title, ArrayList<HotelDetails> hotelDetails) {
        Intent intent = new Intent(context, HotelDetailsListActivity.class);
        intent.putExtra(TITLE, title);
        // The Gson output here must match what HotelDetails.deserializeList reads in onCreate.
        intent.putExtra(HOTEL_DETAILS_LIST, new Gson().toJson(hotelDetails));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);

        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        setToolbarTitle(getIntent().getStringExtra(TITLE));

        adapter = new HotelDetailsListAdapter(this, new ArrayList<HotelDetails>());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
        binding.listView.hasMorePages(false);
        // Unlike HotelActivity, the helper is given the list view itself rather than a container.
        Util.setListShown(binding.listView, binding.progressContainer, false, false);

        // The data comes only from the intent, so the screen shows exactly what the caller passed
        // and has no refresh.
        ArrayList<HotelDetails> data = HotelDetails.deserializeList(getIntent().getStringExtra(HOTEL_DETAILS_LIST));
        adapter.addAll(data);

        // The list is revealed right after filling, since no background work is pending.
        Util.setListShown(binding.listView, binding.progressContainer, true, true);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The tapped record goes straight to start, which serializes it with toJson for the
            // detail screen.
            HotelDetailsActivity.start(HotelDetailsListActivity.this, adapter.getItem(position));
        }
    };
}
