/*
 * Binds the gallery screen's layout, which holds a swipe-refresh list, an empty message and a
 * loading indicator, to typed fields. Each view id in the static map names a slot; the constructor
 * has mapBindings fill a 9-slot array from the inflated tree and casts every slot into its field,
 * while bind refuses a root without the expected tag. The instance-locked mDirtyFlags records
 * whether a rebind is pending, and executeBindings only clears it, so the screen's code drives the
 * views through the fields itself.
 */
package com.bralevio.eventapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * Null, so no included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by all instances and built once in the static initializer.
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
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Set by invalidateAll, cleared by executeBindings, both inside synchronized (this).
     */
    private long mDirtyFlags;

    /**
     * super gets 0 observable fields, consistent with onFieldChange returning false; mDirtyFlags
     * starts at -1, all bits dirty.
     */
    public ActivityGalleryBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // Size 9 is eight mapped ids plus the root; R.id.swipe_refresh maps to 3 and
        // R.id.recycler_view to 4, so bindings[3] is cast to SwipeRefreshLayout and bindings[4] to
        // RecyclerView.
        final Object[] bindings = mapBindings(component, root, 9, ActivityGalleryBinding.sIncludes, ActivityGalleryBinding.sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        // Here container is a FrameLayout, unlike the LinearLayout container of the other screens,
        // so the layout's view must be a FrameLayout or this cast fails.
        this.container = (FrameLayout) bindings[2];
        this.empty = (TextView) bindings[5];
        this.loadMoreProgressBar = (ProgressBar) bindings[7];
        this.loading = (TextView) bindings[8];
        (this.mboundView0 = (CoordinatorLayout) bindings[0]).setTag(null);
        this.progressContainer = (LinearLayout) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        // Ties this binding to the root view, then invalidateAll marks it pending and requests the
        // first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Guards against binding a view from another layout; a missing tag also fails because
        // equals(null) is false.
        if (!"layout/activity_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGalleryBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then passes the root to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.activity_gallery, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Attaches to viewGroup only when attachToRoot is true.
        return (ActivityGalleryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_gallery, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Takes and clears the flag under the lock; no view values change.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings has run.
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
            // Written before requestRebind so the pending state is visible as soon as the rebind
            // is queued.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observed fields exist, so no change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 through 8 leave no gaps; the array size in the constructor must stay one more
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        ActivityGalleryBinding.sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.container, 2);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.swipe_refresh, 3);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.recycler_view, 4);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.empty, 5);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.progress_container, 6);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.load_more_progressBar, 7);
        ActivityGalleryBinding.sViewsWithIds.put(R.id.loading, 8);
    }
}
