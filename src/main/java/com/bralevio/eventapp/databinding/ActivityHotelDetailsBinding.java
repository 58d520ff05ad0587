/*
 * Binds the hotel-details layout, with its image, name, description and a code block, to typed
 * view fields. A static map assigns each id a slot, mapBindings fills an 8-slot array from the
 * inflated tree with the root at 0, and the constructor casts each slot into its field; the bind
 * and inflate factories supply a root with the right tag first. The only mutable state is
 * mDirtyFlags, changed under the instance lock by invalidateAll and executeBindings, so texts and
 * images are set by the screen's code through the fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

public class ActivityHotelDetailsBinding extends ViewDataBinding {
    /**
     * Null, meaning no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block; each slot number must match the index read in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final TextView code;
    @NonNull
    public final LinearLayout codeContainer;
    @NonNull
    public final TextView codeTitle;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView image;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView name;
    /**
     * Pending-rebind flag, read and written only under synchronized (this).
     */
    private long mDirtyFlags;

    /**
     * super gets 0 observable fields, so onFieldChange has nothing to track; -1 makes every bit
     * dirty at the start.
     */
    public ActivityHotelDetailsBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots are seven mapped ids plus the root; R.id.code_container maps to 5, so
        // bindings[5] is cast to LinearLayout, and R.id.code maps to 7, read as the TextView code.
        final Object[] bindings = mapBindings(component, root, 8, ActivityHotelDetailsBinding.sIncludes, ActivityHotelDetailsBinding.sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.code = (TextView) bindings[7];
        this.codeContainer = (LinearLayout) bindings[5];
        this.codeTitle = (TextView) bindings[6];
        this.desc = (TextView) bindings[4];
        this.image = (ImageView) bindings[2];
        (this.mboundView0 = (CoordinatorLayout) bindings[0]).setTag(null);
        this.name = (TextView) bindings[3];
        // Links the binding to the root view, then invalidateAll marks it pending and asks for a
        // rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityHotelDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Fails fast on a root from another layout or with no tag, naming the tag found.
        if (!"layout/activity_hotel_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelDetailsBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent and unattached, then checked by bind.
        return bind(layoutInflater.inflate(R.layout.activity_hotel_details, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Attaches the root to viewGroup only when attachToRoot is true.
        return (ActivityHotelDetailsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_hotel_details, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Clears the flag under the lock; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag.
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
            // Set before requestRebind so a pending rebind is reported at once.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns false every time, since no fields are observed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id without storing the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 to 7 are contiguous; a new view needs an entry here, a field, a cast and a
        // larger size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.image, 2);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.name, 3);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.desc, 4);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.code_container, 5);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.code_title, 6);
        ActivityHotelDetailsBinding.sViewsWithIds.put(R.id.code, 7);
    }
}
