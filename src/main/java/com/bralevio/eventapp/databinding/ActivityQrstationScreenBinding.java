/*
 * Gives typed access to the views of the QR station screen: a coordinator root with a toolbar, a
 * frame container holding a recycler view and an empty-state label, and a progress area with a
 * spinner and loading text. Callers obtain it from one of the static inflate methods or from bind
 * on a root already inflated from this layout. The constructor then resolves the views once and
 * keeps them as final fields. Nothing is bound into the views, so each rebind only resets the
 * dirty flag.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevio.eventapp.R;

public class ActivityQrstationScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the ids' order in the table, 1 for the toolbar through 7 for the loading text,
     * with 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final FrameLayout container;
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
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Pending-rebind bits, guarded by this object's lock; zero means no pass is due.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.progress_container, 5);
        sViewsWithIds.put(R.id.load_more_progressBar, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }

    public ActivityQrstationScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing zero observed fields means the base class tracks no data objects for this
        // layout.
        super(bindingComponent, root, 0);
        // All bits set marks everything dirty until invalidateAll narrows it to the single bit.
        this.mDirtyFlags = -1L;
        // Array size 8 is the root slot plus seven ids, so recycler_view, mapped to 3, ends up in
        // bindings[3].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.empty = (TextView) bindings[4];
        this.loadMoreProgressBar = (ProgressBar) bindings[6];
        this.loading = (TextView) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested outside the lock; the framework runs executeBindings on a later frame.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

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

        // Every variable id is accepted and ignored because the layout binds none.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityQrstationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityQrstationScreenBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrstationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQrstationScreenBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qrstation_screen,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQrstationScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityQrstationScreenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrstationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no parent layout params, then checked and
        // wrapped by bind.
        return ActivityQrstationScreenBinding.bind(inflater.inflate(R.layout.activity_qrstation_screen,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQrstationScreenBinding bind(@NonNull View view) {
        return ActivityQrstationScreenBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrstationScreenBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view wrapped once already has a null tag
        // and throws here.
        if ("layout/activity_qrstation_screen_0".equals(view.getTag())) {
            return new ActivityQrstationScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
