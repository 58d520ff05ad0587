/*
 * Lists one schedule's agenda entries as a page in the agenda pager. newInstance stores the
 * schedule as JSON in the fragment arguments and onCreate decodes it, so the fragment can be
 * rebuilt from its arguments alone. The list is filled once in onViewCreated with refresh turned
 * off. A tap opens the details screen for an entry with an image, or a venue list for an entry
 * with venues.
 */
package com.bralevio.eventapp.ui.agenda;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.FragmentListViewBinding;
import com.bralevio.eventapp.model.Agenda;
import com.bralevio.eventapp.model.Schedule;
import com.bralevio.eventapp.ui.BaseFragment;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

public class AgendaFragment extends BaseFragment {

    private static final String SCHEDULE = "schedule";
    private FragmentListViewBinding binding;
    private AgendaAdapter adapter;
    private Schedule schedule;

    /**
     * Create pages through this method, because onCreate reads SCHEDULE from the arguments and
     * getArguments() would return null for a fragment built with the plain constructor.
     */
    public static AgendaFragment newInstance(Schedule schedule) {
        Bundle bundle = new Bundle();
        bundle.putString(SCHEDULE, schedule.toJson());
        AgendaFragment fragment = new AgendaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An entry with an image goes to AgendaDetailsActivity even if it also has venues; an entry
     * with neither does nothing when tapped.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Agenda agenda = adapter.getItem(position);
            if (agenda != null) {
                if (!TextUtils.isEmpty(agenda.getImage())) {
                    AgendaDetailsActivity.start(getActivity(), adapter.getItem(position));
                } else if (agenda.getVenueList() != null && agenda.getVenueList().size() > 0) {
                    AgendaListActivity.start(getActivity(), agenda.getName(), agenda.getVenueList());
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schedule = Schedule.deserialize(getArguments().getString(SCHEDULE));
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

        // Refresh is turned off; the list shows only the schedule passed in through the arguments.
        binding.swipeRefresh.setEnabled(false);

        adapter = new AgendaAdapter(getActivity(), new ArrayList<Agenda>());
        // The empty view appears when the schedule's agenda list has no entries.
        binding.listView.setEmptyView(binding.empty);
        binding.listView.hasMorePages(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(onItemClickListener);
        // The progress is shown and then hidden in the same call, since filling the list from the
        // schedule happens synchronously.
        Util.setListShown(binding.container, binding.progressContainer, false, false);
        adapter.addAll(schedule.getAgendaList());
        Util.setListShown(binding.container, binding.progressContainer, true, true);

    }

}
