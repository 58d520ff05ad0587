/*
 * Shows one schedule's venues as a list page inside the venue pager. newInstance stores the venues
 * as a Gson JSON string in the fragment arguments. onCreate turns that string back into a list and
 * makes an empty adapter, and onViewCreated wires up the list and fills the adapter at once.
 * Tapping a row opens VenueDetailsActivity.
 */
package com.bralevio.eventapp.ui.venue;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.FragmentListViewBinding;
import com.bralevio.eventapp.model.Venue;
import com.bralevio.eventapp.ui.BaseFragment;
import com.bralevio.eventapp.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VenueFragment extends BaseFragment {

    private static final String VENUES = "venues";

    private FragmentListViewBinding binding;

    private VenueAdapter adapter;

    private ArrayList<Venue> venues;

    /**
     * The list is passed through arguments rather than a field, so the framework keeps it when it
     * recreates the fragment and onCreate can rebuild it.
     */
    public static VenueFragment newInstance(ArrayList<Venue> venues) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(venues);
        args.putString(VENUES, json);
        VenueFragment fragment = new VenueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // It is created in onCreate rather than per view, so it survives view teardown for as long
        // as the fragment lives.
        adapter = new VenueAdapter(getActivity(), new ArrayList<Venue>());

        Bundle args = getArguments();
        String json = args.getString(VENUES);
        // Venue.deserializeList must read the shape Gson wrote in newInstance, a JSON array of
        // venues.
        venues = Venue.deserializeList(json);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setEnabled(false);
        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
        Util.setListShown(binding.container, binding.progressContainer, false, false);

        // Items are added synchronously, so the progress view hidden just above is replaced at
        // once. The adapter outlives the view, so a rebuilt view replaces its items.
        adapter.clear();
        adapter.addAll(venues);

        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Venue venue = adapter.getItem(position);
            // getActivity supplies the context for starting the details screen, and the row
            // position indexes the adapter directly.
            VenueDetailsActivity.start(getActivity(), venue);
        }
    };

}
