/*
 * Wraps an inflated view_speaker_item layout so callers reach its circular photo and its two text
 * views as fields instead of through findViewById. Every inflate and bind factory ends in the
 * constructor. The constructor walks the view tree once with mapBindings, stores the views it
 * finds, tags the root with this binding and marks it dirty. The dirty-flag methods follow the
 * base class protocol, but the layout declares no variables, so executeBindings only resets the
 * flag and the caller must fill the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the photo, name and position of view_speaker_item. No data is bound.
 */
public class ViewSpeakerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its index in the array that mapBindings returns. The static block
     * below fills it once, when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView position;
    /**
     * Dirty bits, guarded by this object's lock. A nonzero value means a rebind is pending. The
     * constructor starts them at all ones, invalidateAll narrows them to 1, and executeBindings
     * puts them back to 0.
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.position, 3);
    }

    public ViewSpeakerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields. It is zero because
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 4 is the root plus three id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.position = (TextView) bindings[3];
        // Stores this binding in the root's tag so that DataBindingUtil.getBinding(root) can later
        // return it instead of building a second one.
        this.setRootTag(root);
        // Runs last, so the first rebind happens only after every final field is assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock. The base class schedules executeBindings rather than running it
        // here.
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

        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        // The read and the reset share the lock with invalidateAll. A concurrent invalidation
        // therefore lands either before the reset, and is cleared, or after it, and leaves 1 for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ViewSpeakerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component has been set as the default on DataBindingUtil.
        return ViewSpeakerItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class from the layout id, so this cast holds only while
        // view_speaker_item maps to this class. When attachToRoot is false, root only supplies
        // layout params.
        return (ViewSpeakerItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_speaker_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSpeakerItemBinding inflate(@NonNull LayoutInflater inflater) {

        return ViewSpeakerItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. The result
        // then goes through bind, which checks the tag.
        return ViewSpeakerItemBinding.bind(inflater.inflate(R.layout.view_speaker_item,
                null, false), bindingComponent);
    }

    @NonNull
    public static ViewSpeakerItemBinding bind(@NonNull View view) {
        return ViewSpeakerItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSpeakerItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/view_speaker_item_0".equals(view.getTag())) {
            return new ViewSpeakerItemBinding(bindingComponent, view);
        }
        // An untagged view puts "null" in the message. A root whose tag the constructor has
        // already cleared also ends up here.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
