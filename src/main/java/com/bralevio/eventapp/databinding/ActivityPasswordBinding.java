/*
 * Maps the close image, text input and submit button of the password layout, whose root is a
 * FrameLayout with no toolbar, into final fields when the binding is constructed. No variables
 * exist, so the binding supplies view references only. Static inflate and bind methods lead to the
 * constructor, and bind first verifies the root's layout tag. The dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings is guarded by the instance lock and only
 * records whether a pass is pending.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.LoadingButton;

/**
 * Holds the id'd views of activity_password and its root, a FrameLayout with no toolbar. No data
 * is bound.
 */
public class ActivityPasswordBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText input;
    /**
     * The root FrameLayout, kept private; its tag is cleared after mapping.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LoadingButton submit;
    /**
     * Pending flag, always accessed inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    public ActivityPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no field change can request a rebind.
        super(bindingComponent, root, 0);
        // Every bit dirty initially; invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        // Four slots: the root plus three ids, with submit at the highest index, 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[1];
        this.input = (EditText) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Dropping the layout tag makes any further bind on this root throw.
        this.mboundView0.setTag(null);
        // LoadingButton must be the view type under submit, or this cast throws.
        this.submit = (LoadingButton) bindings[3];
        // Registers this binding on the root so the library can find it.
        this.setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        this.invalidateAll();
    }

    /**
     * The flag is set under the lock, then the rebind is requested.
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
     * Always false, since there is nothing observed.
     */
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    /**
     * Accepts every id and value, null included, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    /**
     * Clears mDirtyFlags under the lock; there are no bound values to apply.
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
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, possibly null.
        return ActivityPasswordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root per attachToRoot and returns the binding, cast to
        // this class.
        return (ActivityPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_password,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityPasswordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Standalone inflation with no parent, checked by bind afterwards.
        return ActivityPasswordBinding.bind(inflater.inflate(R.layout.activity_password,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPasswordBinding bind(@NonNull View view) {
        return ActivityPasswordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag passes. A null tag from an earlier bind yields "view tag isn't
        // correct on view:null".
        if ("layout/activity_password_0".equals(view.getTag())) {
            return new ActivityPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
