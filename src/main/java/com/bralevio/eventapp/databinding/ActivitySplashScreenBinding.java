/*
 * Gives typed access to the splash screen views: a frame root holding an image and a progress
 * spinner. The static inflate and bind methods lead to the constructor, which finds the two views
 * once and keeps them as final fields. No data is bound, so the rebind cycle only sets and clears
 * a dirty flag.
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
import android.widget.ProgressBar;

import com.bralevio.eventapp.R;

public class ActivitySplashScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids take slots 1 and 2; slot 0 is the root frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView splashScreen;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_screen, 1);
        sViewsWithIds.put(R.id.load_more_progressBar, 2);
    }

    public ActivitySplashScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array size 3 is the root plus two ids; load_more_progressBar maps to 2, so bindings[2]
        // is the ProgressBar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadMoreProgressBar = (ProgressBar) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling bind on this view a second time
        // throws.
        this.mboundView0.setTag(null);
        this.splashScreen = (ImageView) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        // Returns true for every id while storing nothing; the layout has no variables to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock pairs with invalidateAll, so a request made
        // during the pass stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySplashScreenBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent for layout params; the cast holds as long as
        // DataBindingUtil maps this layout id to this class.
        return (ActivitySplashScreenBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash_screen,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivitySplashScreenBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so parent layout params are not applied before bind checks the root.
        return ActivitySplashScreenBinding.bind(inflater.inflate(R.layout.activity_splash_screen,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return ActivitySplashScreenBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact layout tag on the root; otherwise a RuntimeException carries the tag
        // actually found.
        if ("layout/activity_splash_screen_0".equals(view.getTag())) {
            return new ActivitySplashScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
