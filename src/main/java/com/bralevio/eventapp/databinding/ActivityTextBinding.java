/*
 * Binds the smallest layout here: the text screen's toolbar and one text view become final fields
 * when the constructor runs. No variables are declared, so no value ever reaches the views through
 * this binding. Factories build it through DataBindingUtil or through plain inflation followed by
 * bind's tag check. mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, only records whether a pass is pending.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of activity_text and the root. No data is bound.
 */
public class ActivityTextBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final TextView desc;
    /**
     * The private root; its tag is removed in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending marker, read and written only while holding the lock.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.desc, 2);
    }

    public ActivityTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never triggers work.
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        // Three slots: the root plus two ids, with desc at index 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.desc = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag stops bind from accepting this root again.
        this.mboundView0.setTag(null);
        // Stores this binding on its root for lookup.
        this.setRootTag(root);
        // Leaves a pass pending until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Flag set under the lock, with the rebind requested afterwards.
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
     * False for all inputs; nothing is observed.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    /**
     * Returns true for any id and value and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    /**
     * Resets the flags under the lock; no view changes.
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
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which may be null.
        return ActivityTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root per attachToRoot and returns the binding, cast here.
        return (ActivityTextBinding)DataBindingUtil.inflate(inflater, R.layout.activity_text,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates through bind.
        return ActivityTextBinding.bind(inflater.inflate(R.layout.activity_text,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View view) {
        return ActivityTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException naming that tag.
        if ("layout/activity_text_0".equals(view.getTag())) {
            return new ActivityTextBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
