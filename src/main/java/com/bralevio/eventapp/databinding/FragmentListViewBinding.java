/*
 * Resolves the views of an inflated fragment_list_view layout into typed fields: a container, a
 * SwipeRefreshLayout, a LoadMoreListView, an empty text view and a progress container, all under a
 * FrameLayout root. The bind overloads tag-check the root and call the constructor, and the
 * four-argument inflate goes through DataBindingUtil and casts its result. The constructor fills
 * every field from one mapBindings array, attaches itself to the root and queues a first rebind.
 * One dirty flag guarded by the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.LoadMoreListView;

/**
 * Holds the id'd views of fragment_list_view and its root, a FrameLayout. No data is bound.
 */
public class FragmentListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView empty;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * 1 means a rebind is pending and 0 means none. Apart from the constructor's first write it is
     * accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads. Slot 1 is cast to
        // FrameLayout below.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.progress_container, 5);
    }

    public FragmentListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 6 is the root plus five id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.empty = (TextView) bindings[4];
        // The cast only requires that the view with the list_view id is a LoadMoreListView.
        this.listView = (LoadMoreListView) bindings[3];
        // Slot 0 is always the root passed in, cast here to FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        // Attaches this binding to the root as a tag, so the binding can be retrieved from the
        // view.
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the lock is released. The rebind itself runs later.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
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

        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen in one locked step, so an invalidateAll that runs
            // concurrently is not lost but marks the binding dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set.
        return FragmentListViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, adding the view only when attachToRoot is true, and
        // returns the binding that the cast types.
        return (FragmentListViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_view,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {

        return FragmentListViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout params are not built against one. The view is then
        // checked by bind.
        return FragmentListViewBinding.bind(inflater.inflate(R.layout.fragment_list_view,
                null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListViewBinding bind(@NonNull View view) {
        return FragmentListViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/fragment_list_view_0".equals(view.getTag())) {
            // Each successful check makes a new binding and clears the tag, so the same root
            // cannot produce a second binding.
            return new FragmentListViewBinding(bindingComponent, view);
        }
        // Reached for a view from another layout or for an already bound root. In the latter case
        // the message shows null.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
