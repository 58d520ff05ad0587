/*
 * Wraps an inflated view_venue_item layout and exposes an icon, a title, a location and three text
 * views for the time range as fields. Each inflate and bind factory ends in the constructor. The
 * constructor maps the tree once and places each view by its slot in sViewsWithIds. It then tags
 * the root and schedules a rebind. No layout variables exist, so executeBindings only resets the
 * dirty flag, and the caller fills every view.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of view_venue_item and its root. No data is bound.
 */
public class ViewVenueItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the six view ids to a slot from 1 to 6 in the mapBindings array. Slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dash;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView location;
    /**
     * Root layout, private here. Callers reach it through getRoot on the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView title;
    /**
     * Rebind bits, guarded by this object's lock. A value of 0 means no rebind is pending, and 1
     * means one is scheduled.
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.start_time, 4);
        sViewsWithIds.put(R.id.dash, 5);
        sViewsWithIds.put(R.id.end_time, 6);
    }

    public ViewVenueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so the count passed is zero.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 7 is the root plus six id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast index must match the slot given in the static block. For example, dash was put
        // at 5, so it is read from bindings[5].
        this.dash = (TextView) bindings[5];
        this.endTime = (TextView) bindings[6];
        this.icon = (ImageView) bindings[1];
        this.location = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        this.startTime = (TextView) bindings[4];
        this.title = (TextView) bindings[2];
        // Records this binding in the root's tag so that DataBindingUtil.getBinding can return it
        // for this view.
        this.setRootTag(root);
        // Kept last so the first scheduled rebind happens only after all seven views are assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock. The base class schedules executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No observable fields are tracked, so changes never cause a rebind.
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

        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        // A single locked swap means an invalidateAll from another thread either is cleared here
        // or sets the flag again afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ViewVenueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewVenueItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVenueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The binding class comes from the library's lookup for view_venue_item. This cast holds
        // only if that lookup returns this class.
        return (ViewVenueItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_venue_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewVenueItemBinding inflate(@NonNull LayoutInflater inflater) {

        return ViewVenueItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVenueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are ignored. bind checks the tag before
        // building the binding.
        return ViewVenueItemBinding.bind(inflater.inflate(R.layout.view_venue_item,
                null, false), bindingComponent);
    }

    @NonNull
    public static ViewVenueItemBinding bind(@NonNull View view) {
        return ViewVenueItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVenueItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/view_venue_item_0".equals(view.getTag())) {
            return new ViewVenueItemBinding(bindingComponent, view);
        }
        // A view without the tag, including a root that is already bound, ends here with its tag
        // in the message.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
