/*
 * Gives typed access to the toolbar, web view and progress container of an inflated
 * activity_web_screen layout. The bind overloads check the root tag and call the constructor
 * directly, and the four-argument inflate goes through DataBindingUtil. The constructor resolves
 * all three views in one mapBindings pass, clears the root's plain tag, attaches itself to the
 * root and requests a first rebind. The only state is one dirty flag under the instance lock.
 * Because nothing is bound, a rebind only clears that flag.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of activity_web_screen and the root. No data is bound.
 */
public class ActivityWebScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final WebView webView;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings. Outside the constructor it is
     * read and written under the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Each id maps to its slot in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_container, 3);
    }

    public ActivityWebScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 4 holds slot 0 for the root and slots 1 to 3 from the table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag cleared, calling bind on this root again throws.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[3];
        this.webView = (WebView) bindings[2];
        // Registers this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Overwrites the -1 flag with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released. The rebind runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            return mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // With no observed fields, this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock, so each pass clears the flag once, and a concurrent
            // invalidateAll marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityWebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set.
        return ActivityWebScreenBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for activity_web_screen.
        return (ActivityWebScreenBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_screen,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityWebScreenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent-built layout params. The result is
        // then tag-checked by bind.
        return ActivityWebScreenBinding.bind(inflater.inflate(R.layout.activity_web_screen,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebScreenBinding bind(@NonNull View view) {
        return ActivityWebScreenBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebScreenBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes only for the untouched root of this layout, whose tag the constructor has not yet
        // cleared.
        if ("layout/activity_web_screen_0".equals(view.getTag())) {
            return new ActivityWebScreenBinding(bindingComponent, view);
        }
        // Thrown for a view from another layout, or for a root that has already been bound.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
