/*
 * Shows the dinner menu of one event as a read-only list: a header image, then each food type's
 * name followed by its dishes. The event and the menu come in as serialized strings in the intent,
 * and the menu only supplies the toolbar title. onCreate queues GetFoodListJob for the
 * non-vegetarian set menu. The FoodEvent results come back on the main thread between onStart and
 * onStop, and results for any other event id are dropped. DinnerMenuAdapter turns the food types
 * into flat rows.
 */
package com.bralevio.eventapp.ui.dinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bralevio.eventapp.MyApplication;
import com.bralevio.eventapp.R;
import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ActivityListViewBinding;
import com.bralevio.eventapp.event.FoodEvent;
import com.bralevio.eventapp.job.GetFoodListJob;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Food;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.ui.BaseActivity;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.ToastUtil;
import com.bralevio.eventapp.util.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DinnerMenuActivity extends BaseActivity {

    private ActivityListViewBinding binding;
    private DinnerMenuAdapter adapter;
    private Event event;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_list_view);
        setTintBackButtonIcon(R.color.white, R.drawable.ic_arrow_back_black_24dp);
        setDisplayHomeAsUpEnabled(true);
        setBackNavigation();
        // The event id kept here is what both result handlers compare against, so they can ignore
        // results meant for another event.
        event = Event.deserialize(getIntent().getStringExtra(Arguments.EVENT));
        setToolbarTitle(Menu.deserialize(getIntent().getStringExtra(Arguments.MENU)).getName());
        adapter = new DinnerMenuAdapter(this, new ArrayList<Food>());
        // Zero height and a null divider remove the separators; title rows get their spacing from
        // the adapter's spacer instead.
        binding.listView.setDividerHeight(0);
        binding.listView.setDivider(null);
        // The header is a list row, not an adapter item, so the adapter's positions do not count
        // it.
        binding.listView.addHeaderView(getHeaderImage());
        binding.listView.setAdapter(adapter);
        Util.setListShown(binding.container, binding.progressContainer, false, false);
        getData(Constants.SetMenu.NON_VEGE);
    }

    private FrameLayout getHeaderImage() {
        ImageView imageView = new ImageView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Util.dpToPx(this, 180), Util.dpToPx(this, 199));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        int padding = Util.dpToPx(this, 16);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageLoader.glideImageLoadCenterCrop(imageView, "http://listings.thatsmags.com/upload/listings/201309/prego_88789c4651.jpg");
        FrameLayout frameLayout = new FrameLayout(this);
        // ListView rows need AbsListView layout params, and wrapping the image in a full-width
        // frame lets its horizontal gravity centre it.
        frameLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(imageView);
        return frameLayout;
    }

    private void getData(int submitSetMenu) {
        MyApplication.addJobInBackground(new GetFoodListJob(submitSetMenu));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnGetFood event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        // getProcessFoodList flattens the food types into title rows and dish rows before they
        // reach the adapter.
        adapter.addAll(adapter.getProcessFoodList(event.getFoodTypes()));
        binding.listView.hasMorePages(false);
        // The dialog is dismissed on both outcomes, and the list is shown even after a failure.
        dismissLoadingDialog();
        Util.setListShown(binding.container, binding.progressContainer, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(FoodEvent.OnGetFoodFailed event) {
        if (this.event.getId() != event.getEventId()) {
            return;
        }
        ToastUtil.show(this, event.getMessage());
        dismissLoadingDialog();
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
