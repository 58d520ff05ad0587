/*
 * Gives typed access to the views of the photo pager screen: a coordinator root holding a toolbar,
 * a frame container with a custom view pager and a page label, and a progress area. The static
 * inflate and bind methods either inflate the layout or wrap a root that is already inflated. The
 * constructor looks every view up once through the id table built in the static block. No
 * variables are bound, so the rebind cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a dirty flag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.ViewPagerFixed;

public class ActivityPhotoViewPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is the root, so the seven ids take slots 1 to
     * 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final TextView loading;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView page;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ViewPagerFixed viewPager;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 1);
        sViewsWithIds.put(R.id.load_more_progressBar, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.page, 6);
        sViewsWithIds.put(R.id.actionbar_toolbar, 7);
    }

    public ActivityPhotoViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One walk of the tree fills an array of 8, the root plus seven ids; R.id.view_pager maps
        // to 5, so bindings[5] is cast to ViewPagerFixed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[7];
        this.container = (FrameLayout) bindings[4];
        this.loadMoreProgressBar = (ProgressBar) bindings[2];
        this.loading = (TextView) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so a later bind on the same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.page = (TextView) bindings[6];
        this.progressContainer = (LinearLayout) bindings[1];
        this.viewPager = (ViewPagerFixed) bindings[5];
        this.setRootTag(root);
        // Queues the first executeBindings pass; until it runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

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

    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observable object is registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    @Override
    protected void executeBindings() {
        // Read and zero the flags under the same lock invalidateAll uses, so a request made during
        // this pass survives for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPhotoViewPagerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent for layout params and picks the binding
        // class from the layout id, which the cast relies on.
        return (ActivityPhotoViewPagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_photo_view_pager,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivityPhotoViewPagerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return ActivityPhotoViewPagerBinding.bind(inflater.inflate(R.layout.activity_photo_view_pager,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoViewPagerBinding bind(@NonNull View view) {
        return ActivityPhotoViewPagerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoViewPagerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this exact layout tag; any other tag, null
        // included, ends in an exception naming the tag found.
        if ("layout/activity_photo_view_pager_0".equals(view.getTag())) {
            return new ActivityPhotoViewPagerBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
