/*
 * Grid adapter for the main screen's menu entries, each bound into a MenuItemView together with
 * the event given to the constructor, so a tap can pass both on. It also relays attach and detach
 * callbacks to the holders, which is when a notification menu cell joins and leaves the event bus
 * for badge updates.
 */
package com.bralevio.eventapp.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.model.Event;
import com.bralevio.eventapp.model.Menu;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Menu> menus;
    private Event event;
    public MenuAdapter(ArrayList<Menu> menus, Event event) {
        this.menus = menus;
        this.event = event;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_menu_item, viewGroup, false);
        return new MenuItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MenuItemView)
        ((MenuItemView)viewHolder).update(menus.get(i), event);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public void addAll(ArrayList<Menu> menuList) {
        this.menus.addAll(menuList);
        notifyDataSetChanged();
    }

    public void add(Menu menu) {
        this.menus.add(menu);
        notifyDataSetChanged();
    }

    public void clear() {
        // The list passed to the constructor is cleared in place, so the caller's list object is
        // emptied as well.
        this.menus.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach and detach follow scrolling, so a holder gets push counts only while its view is
        // in the window.
        if (holder instanceof MenuItemView)
        ((MenuItemView)holder).onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MenuItemView)
        ((MenuItemView)holder).onViewDetachedFromWindow();
    }
}
