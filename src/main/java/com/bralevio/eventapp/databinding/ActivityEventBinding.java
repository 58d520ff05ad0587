/*
 * Gives the event screen's layout typed access to its toolbar, container, empty text and loading
 * widgets. The static block assigns each id a slot, mapBindings fills a 7-slot array from the view
 * tree, and the constructor casts each slot into a final field; bind checks the root's tag first,
 * and the inflate overloads produce that root. The only state is mDirtyFlags, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevio.eventapp.R;

public class ActivityEventBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block; the slot numbers here decide which array index each field
     * in the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView empty;
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final TextView loading;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    /**
     * Pending-rebind marker; nonzero until executeBindings clears it.
     */
    private long mDirtyFlags;

    /**
     * Starting at -1 sets all bits, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public ActivityEventBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots are the six mapped ids plus the root at 0; R.id.progress_container maps to
        // 4, so bindings[4] becomes the LinearLayout progressContainer.
        final Object[] bindings = mapBindings(component, root, 7, ActivityEventBinding.sIncludes, ActivityEventBinding.sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.container = (LinearLayout) bindings[2];
        this.empty = (TextView) bindings[3];
        this.loadMoreProgressBar = (ProgressBar) bindings[5];
        this.loading = (TextView) bindings[6];
        (this.mboundView0 = (CoordinatorLayout) bindings[0]).setTag(null);
        this.progressContainer = (LinearLayout) bindings[4];
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEventBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root without this exact tag, including one with no tag at all, makes bind throw rather
        // than map the wrong tree.
        if (!"layout/activity_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root is inflated unattached, with no parent to resolve its layout params, before
        // bind checks its tag.
        return bind(layoutInflater.inflate(R.layout.activity_event, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityEventBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_event, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Only clears mDirtyFlags; nothing is copied into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock invalidateAll and executeBindings use, so it never sees a
     * half-done update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so a caller checking hasPendingBindings right away sees
            // true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 to 6 fill the array with no gaps; a new view needs an entry here, a field, a
        // cast and a larger slot count.
        sViewsWithIds = new SparseIntArray();
        ActivityEventBinding.sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        ActivityEventBinding.sViewsWithIds.put(R.id.container, 2);
        ActivityEventBinding.sViewsWithIds.put(R.id.empty, 3);
        ActivityEventBinding.sViewsWithIds.put(R.id.progress_container, 4);
        ActivityEventBinding.sViewsWithIds.put(R.id.load_more_progressBar, 5);
        ActivityEventBinding.sViewsWithIds.put(R.id.loading, 6);
    }
}
