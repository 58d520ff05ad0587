/*
 * Looks up the toolbar, container, recycler and progress views of the information screen layout
 * once, in the constructor, and exposes them as final fields for the screens that use this layout.
 * No variables exist, so nothing is ever bound into the views. Static factories create instances
 * either through DataBindingUtil or by plain inflation followed by bind, and bind insists on this
 * layout's root tag. The dirty flag in mDirtyFlags ties invalidateAll, hasPendingBindings and
 * executeBindings together under the instance lock. A binding pass only resets that flag.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of activity_information_screen, the list layout shared by the contact and
 * information screens. No data is bound.
 */
public class ActivityInformationScreenBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final FrameLayout container;
    /**
     * The root LinearLayout, not exposed; its tag is cleared once mapped.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Dirty state for the binding pass; set to 1 by invalidateAll and reset to 0 by
     * executeBindings, always under the lock.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_container, 4);
    }

    public ActivityInformationScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Starts with every bit dirty; the invalidateAll call at the end replaces this with 1.
        this.mDirtyFlags = -1L;
        // Five slots: the root at 0 plus four ids. Progress_container at index 4 is the highest,
        // so 5 is the smallest valid length.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root tag gone, bind on this root throws from now on, so one root yields one
        // binding.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        // Attaches this binding to the root view for later lookup by the library.
        this.setRootTag(root);
        // Requests the first pass, so the binding stays pending until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * The flag is written under the lock, and requestRebind is called after the lock is released.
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
     * Always false: nothing is observed, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    /**
     * Accepts any variable id and value and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    /**
     * Swaps the flags to zero under the lock; there is nothing to push into the views.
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
    public static ActivityInformationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which can be null.
        return ActivityInformationScreenBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root per attachToRoot and hands back the binding, which is
        // cast to this type.
        return (ActivityInformationScreenBinding)DataBindingUtil.inflate(inflater, R.layout.activity_information_screen,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInformationScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityInformationScreenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone with no parent, then validates the result through bind.
        return ActivityInformationScreenBinding.bind(inflater.inflate(R.layout.activity_information_screen,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInformationScreenBinding bind(@NonNull View view) {
        return ActivityInformationScreenBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationScreenBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes. Any other tag, including null, throws, with the tag's
        // text appended to the message.
        if ("layout/activity_information_screen_0".equals(view.getTag())) {
            return new ActivityInformationScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
