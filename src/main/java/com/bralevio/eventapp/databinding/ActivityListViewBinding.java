/*
 * Locates the views of the shared list layout, namely the toolbar, container, swipe refresh,
 * load-more list, empty text and progress views, once at construction and keeps them as final
 * fields. No variables are declared, so callers drive these views directly. The static inflate
 * methods either delegate to DataBindingUtil or inflate plainly and pass the view to bind, which
 * accepts only a root tagged with this layout. The mDirtyFlags value, guarded by the instance
 * lock, is set by the constructor and invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.LoadMoreListView;

/**
 * Holds the id'd views of activity_list_view, the list layout shared by many screens. The list
 * sits inside container with the empty view beside it. No data is bound.
 */
public class ActivityListViewBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index in the mapBindings result; filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView empty;
    @NonNull
    public final LoadMoreListView listView;
    /**
     * The root LinearLayout, private to this binding; its tag is cleared once mapped.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Pending-pass flag; every access happens inside a synchronized block.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
    }

    public ActivityListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observers, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Dirty in every bit until invalidateAll sets it to 1 a few lines below.
        this.mDirtyFlags = -1L;
        // Seven slots: the root plus six ids. Fields are assigned in name order rather than slot
        // order, so for example empty reads slot 5 and listView reads slot 4; the slot always
        // comes from the map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.empty = (TextView) bindings[5];
        // LoadMoreListView is cast directly; the view under list_view must be that type or the
        // cast throws.
        this.listView = (LoadMoreListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag bind checks for, so this root cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[6];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        // Records this binding on the root so it can be retrieved from the view.
        this.setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock and then requests the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any field, since none is observed.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    /**
     * Returns true for every id and value, null included, and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    /**
     * Reads and zeroes the flags atomically under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, possibly null.
        return ActivityListViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root according to attachToRoot and returns its
        // binding, which is cast here.
        return (ActivityListViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_list_view,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityListViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so bind's tag check is what
        // validates the view.
        return ActivityListViewBinding.bind(inflater.inflate(R.layout.activity_list_view,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListViewBinding bind(@NonNull View view) {
        return ActivityListViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes. A mismatched or null tag raises RuntimeException, and
        // the message includes the tag, for example "null" for a view bound earlier.
        if ("layout/activity_list_view_0".equals(view.getTag())) {
            return new ActivityListViewBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
