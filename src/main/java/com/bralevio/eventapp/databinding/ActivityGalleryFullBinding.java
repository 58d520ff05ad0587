/*
 * Binds the full-screen gallery layout, made of a toolbar, a ViewPager and a save text, to typed
 * fields. The static map gives each of the three ids a slot, mapBindings fills a 4-slot array with
 * the root at 0, and the constructor casts the slots into fields; bind only accepts a root
 * carrying this layout's tag. mDirtyFlags, locked on the instance, is the sole mutable state and
 * only tracks whether a rebind is pending.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevio.eventapp.R;

public class ActivityGalleryFullBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static id-to-slot table built once; the constructor's indexes depend on it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView save;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Nonzero while a rebind is pending.
     */
    private long mDirtyFlags;

    /**
     * Zero observable fields go to super; -1 starts all dirty bits set.
     */
    public ActivityGalleryFullBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots are the three mapped ids plus the root; R.id.view_pager maps to 2 and
        // R.id.save to 3, giving viewPager from bindings[2] and save from bindings[3].
        final Object[] bindings = mapBindings(component, root, 4, ActivityGalleryFullBinding.sIncludes, ActivityGalleryFullBinding.sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        (this.mboundView0 = (CoordinatorLayout) bindings[0]).setTag(null);
        this.save = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[2];
        // Records the binding on the root before invalidateAll schedules the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityGalleryFullBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryFullBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, or no tag, throws with the tag shown in the message.
        if (!"layout/activity_gallery_full_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGalleryFullBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityGalleryFullBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // No parent is given and nothing is attached; bind checks the result.
        return bind(layoutInflater.inflate(R.layout.activity_gallery_full, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityGalleryFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Attaches to viewGroup when attachToRoot is true.
        return (ActivityGalleryFullBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_gallery_full, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Clears the pending flag only; the views are left as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True until executeBindings clears the flag.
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
            // Set first so the queued rebind is already visible through hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Always false, as no fields are observed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and its value dropped.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 to 3 must stay below the size 4 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        ActivityGalleryFullBinding.sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        ActivityGalleryFullBinding.sViewsWithIds.put(R.id.view_pager, 2);
        ActivityGalleryFullBinding.sViewsWithIds.put(R.id.save, 3);
    }
}
