/*
 * Tab content for one schedule day, showing the day-of-month number and weekday name of the
 * schedule's date. It keeps the schedule given to update so the pager's tab listener can read its
 * date back later. It overrides setSelected to switch between a highlighted style and a dimmed
 * style. All three constructors go through init, which inflates the layout except in the layout
 * editor.
 */
package com.bralevio.eventapp.ui.agenda;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.databinding.ViewScheduleTabBinding;
import com.bralevio.eventapp.model.Schedule;

import org.joda.time.DateTime;

public class ScheduleTabView extends FrameLayout {
    private ViewScheduleTabBinding binding;
    private Schedule schedule;

    public ScheduleTabView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScheduleTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_schedule_tab, this, true);
        }
    }

    /**
     * getSchedule returns null until this method has run. For example, a date of 5 March gives
     * "05" and the full weekday name, since five E letters produce the full text in Joda.
     */
    public void update(Schedule schedule) {
        this.schedule = schedule;
        DateTime dateTime = new DateTime(schedule.getDate());
        binding.date.setText(dateTime.toString("dd"));
        binding.day.setText(dateTime.toString("EEEEE"));
    }

    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Selected shows a primary-colored day and a white date on an oval; unselected dims both and
     * moves the light background onto the container. Passing 0 to setBackgroundResource removes
     * the background.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            binding.day.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            binding.date.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.date.setBackgroundResource(R.drawable.btn_primary_color_oval);
            binding.container.setBackgroundResource(0);
        } else {
            binding.day.setTextColor(ContextCompat.getColor(getContext(), R.color.black40));
            binding.date.setTextColor(ContextCompat.getColor(getContext(), R.color.black40));
            binding.date.setBackgroundResource(0);
            binding.container.setBackgroundResource(R.color.black5);
        }

    }
}
