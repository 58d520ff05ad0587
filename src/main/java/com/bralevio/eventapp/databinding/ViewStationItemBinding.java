/*
 * Wraps an inflated view_station_item layout and exposes its frame root and its two image views as
 * fields. The inflate and bind factories all reach the constructor. The constructor maps the view
 * tree once, keeps the views, tags the root with this binding and schedules a first rebind. The
 * layout has no variables, so the dirty-flag cycle only moves the flag between 1 and 0, and
 * callers set the images themselves.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of view_station_item. Its root is the container. No data is bound.
 */
public class ViewStationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot of each id'd view in the array that mapBindings fills. Slot 0 is left for the
     * root, which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view itself, made public here, unlike the private roots of the sibling bindings.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView tick;
    /**
     * Dirty bits, guarded by this object's lock. Nonzero means executeBindings is still owed.
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tick, 2);
    }

    public ViewStationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 3 is the root plus two id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.tick = (ImageView) bindings[2];
        // Links the root to this binding through its tag so that the library can find the existing
        // binding for this view.
        this.setRootTag(root);
        // Comes after every field is set, so any rebind it schedules sees complete state.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class. It is left outside the synchronized
        // block.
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

        // Accepts any variableId and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so an invalidateAll from another
        // thread cannot be lost halfway through.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ViewStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewStationItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class by layout id, so the cast depends on
        // view_station_item being mapped to this class.
        return (ViewStationItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_station_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewStationItemBinding inflate(@NonNull LayoutInflater inflater) {

        return ViewStationItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so XML layout params on the root are dropped. bind then validates the
        // tag.
        return ViewStationItemBinding.bind(inflater.inflate(R.layout.view_station_item,
                null, false), bindingComponent);
    }

    @NonNull
    public static ViewStationItemBinding bind(@NonNull View view) {
        return ViewStationItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStationItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/view_station_item_0".equals(view.getTag())) {
            return new ViewStationItemBinding(bindingComponent, view);
        }
        // The message includes the actual tag, or "null" if the view was never tagged or has
        // already been bound.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
