/*
 * Wraps the inflated activity_agenda view tree. The constructor finds six id'd children plus the
 * root in one pass and exposes them as final fields. The static inflate and bind methods are the
 * ways to get an instance. A dirty-flag word tracks pending rebinds, but executeBindings only
 * clears it.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of activity_agenda and the root, a LinearLayout. The layout has no
 * expressions, so no data is bound.
 */
public class ActivityAgendaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is filled once in
     * the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView selectedDate;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Nonzero means a rebind is pending. It is read and written only while holding this.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.selected_date, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
    }

    public ActivityAgendaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 is the slot count: the root in slot 0 plus the six ids. For example, R.id.tab_layout
        // maps to slot 4 and becomes tabLayout. A cast below fails with ClassCastException if the
        // view at an id has another type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.container = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that identified the root. After this, bind(root) on the same view
        // sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[6];
        this.selectedDate = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        this.invalidateAll();
    }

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
     * No observable fields are watched, so no field change marks the binding dirty.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock makes hasPendingBindings report false
            // afterward. The copied value is not used.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAgendaBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params and becomes the parent only when attachToRoot is true.
        return (ActivityAgendaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_agenda,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityAgendaBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied until the view is added to
        // one.
        return ActivityAgendaBinding.bind(inflater.inflate(R.layout.activity_agenda,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAgendaBinding bind(@NonNull View view) {
        return ActivityAgendaBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgendaBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_agenda_0".equals(view.getTag())) {
            return new ActivityAgendaBinding(bindingComponent, view);
        }
        // Any other tag, null included, throws with the tag in the message.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
