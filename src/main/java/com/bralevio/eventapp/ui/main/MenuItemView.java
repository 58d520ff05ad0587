/*
 * Grid cell for one menu entry: it shows the name and icon, and a tap opens the screen mapped from
 * the entry's layout id, with the event and menu passed as JSON extras. For the notification entry
 * it also shows and clears an unread badge. update must run before the attach or detach hooks,
 * since they read the menu it stores; while attached, a notification cell gets push events and
 * refreshes the badge from the count they carry.
 */
package com.bralevio.eventapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralevio.eventapp.common.Arguments;
import com.bralevio.eventapp.common.Constants;
import com.bralevio.eventapp.databinding.ViewMenuItemBinding;
import com.bralevio.eventapp.event.NotificationEvent;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;
import com.bralevio.eventapp.ui.ScreenLayoutUtil;
import com.bralevio.eventapp.util.EventBusUtil;
import com.bralevio.eventapp.util.ImageLoader;
import com.bralevio.eventapp.util.NotificationHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuItemView extends RecyclerView.ViewHolder {

    private ViewMenuItemBinding binding;
    private Menu menu;
    private Context context;

    public MenuItemView(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        context = itemView.getContext();
    }

    public void update(final Menu menu, final Event event) {
        this.menu = menu ;
        binding.title.setText(menu.getName());
        ImageLoader.glideImageLoadCenterCrop(binding.icon, menu.getImage());
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ScreenLayoutUtil maps the layout id to the target screen, and the extras let
                // that screen rebuild the event and menu from JSON.
                Intent intent = ScreenLayoutUtil.getScreenIntent(context, menu.getLayoutId());
                intent.putExtra(Arguments.EVENT, event.toJson());
                intent.putExtra(Arguments.MENU, menu.toJson());
                context.startActivity(intent);
                // Opening the notification screen resets the badge: the text is emptied, the view
                // hidden and the stored count cleared.
                if (menu.getLayoutId()==Constants.LayoutId.NOTIFICATION) {
                    binding.count.setText("");
                    binding.count.setVisibility(View.GONE);
                    NotificationHandler.clearCount(context);
                }
            }
        });
        showNotificationCount(NotificationHandler.getCount(context));
    }

    private void showNotificationCount(int count) {
        // Any other entry always hides the badge, which also resets a recycled holder. The
        // notification entry shows the count only when NotificationHandler allows the badge, and
        // otherwise leaves it as it was.
        if (menu.getLayoutId()==Constants.LayoutId.NOTIFICATION) {
            if (NotificationHandler.shouldShowBadge(context)) {
                binding.count.setVisibility(View.VISIBLE);
                binding.count.setText(String.valueOf(count));
            }
        } else binding.count.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandle(NotificationEvent.OnReceivePushNotification push) {
        showNotificationCount(push.getCount());
    }

    public void onViewAttachedToWindow() {
        if (menu.getLayoutId()==Constants.LayoutId.NOTIFICATION)
            EventBusUtil.register(this);
    }

    public void onViewDetachedFromWindow() {
        if (menu.getLayoutId()==Constants.LayoutId.NOTIFICATION)
            EventBusUtil.unregister(this);
    }
}
