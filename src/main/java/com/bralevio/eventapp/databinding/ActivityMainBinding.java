/*
 * Collects the views of the main screen layout, namely toolbar, background, banner pager,
 * container, swipe refresh, recycler and progress views, into final fields when the binding is
 * built. With no declared variables, the binding only exposes views and never writes values into
 * them. Factories reach the constructor either through DataBindingUtil.inflate or through plain
 * inflation and bind, which checks the root's layout tag first. A single dirty flag, shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock, tracks whether a
 * pass is pending.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of activity_main: the background, the banner pager and the menu grid. No
 * data is bound.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Null because no included layouts exist, so mapBindings gets nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot lookup for mapBindings, built once by the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final ImageView background;
    @NonNull
    public final ViewPager banner;
    @NonNull
    public final LinearLayout container;
    /**
     * The root LinearLayout, kept private; the constructor clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Pending flag for the binding pass, touched only while holding the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.progress_container, 7);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed fields, matching an onFieldChange that never requests work.
        super(bindingComponent, root, 0);
        // Everything dirty first; invalidateAll at the end of the constructor sets it to 1.
        this.mDirtyFlags = -1L;
        // Eight slots: the root at 0 plus seven ids, with progress_container at 7. Adding an id
        // without raising this count would leave its slot outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.background = (ImageView) bindings[2];
        // Banner reads slot 4 even though container, assigned next, holds slot 3; the indexes come
        // from the map, not the field order.
        this.banner = (ViewPager) bindings[4];
        this.container = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind refuses this root from now on.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[6];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        // Associates this binding with its root for library lookups.
        this.setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until it runs.
        this.invalidateAll();
    }

    /**
     * Flag set under the lock before the rebind request.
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
     * False regardless of input; there are no observed fields.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    /**
     * Ignores the id and value and reports success by returning true.
     */
    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    /**
     * Atomically swaps mDirtyFlags to 0; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root as attachToRoot says and returns the binding, which
        // is cast to this class.
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by bind's tag validation.
        return ActivityMainBinding.bind(inflater.inflate(R.layout.activity_main,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return ActivityMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Exact tag match required. Otherwise RuntimeException reports the tag it found, such as
        // null for a root that was already bound.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
