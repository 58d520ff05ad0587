/*
 * Gives typed access to the views of the survey question screen: a toolbar, a container with a
 * non-swipeable view pager, a done area with a close image, and a progress area with a spinner and
 * loading text. Instances come from the static inflate methods or from bind on an already inflated
 * root. The constructor resolves the eight views once into final fields. No values are bound;
 * invalidateAll, hasPendingBindings and executeBindings only manage a dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.NonSwipeableViewPager;

public class ActivitySurveyQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8 in the order listed, slot 0 being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout doneContainer;
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final TextView loading;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    /**
     * Nonzero while a rebind is due; read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.done_container, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.progress_container, 6);
        sViewsWithIds.put(R.id.load_more_progressBar, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }

    public ActivitySurveyQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until the invalidateAll call at the end of the constructor narrows it to 1.
        this.mDirtyFlags = -1L;
        // Array of 9 holds the root plus eight ids; view_pager maps to 3, so bindings[3] is cast
        // to NonSwipeableViewPager, and close, mapped to 5, is cast to ImageView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.close = (ImageView) bindings[5];
        this.container = (LinearLayout) bindings[2];
        this.doneContainer = (FrameLayout) bindings[4];
        this.loadMoreProgressBar = (ProgressBar) bindings[7];
        this.loading = (TextView) bindings[8];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once mapped, which makes a repeated bind on this view
        // throw.
        this.mboundView0.setTag(null);
        this.progressContainer = (LinearLayout) bindings[6];
        this.viewPager = (NonSwipeableViewPager) bindings[3];
        // Records this binding on the root so DataBindingUtil can return it for that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; the framework later invokes executeBindings.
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

        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing together under the lock means an invalidateAll arriving after the
        // clear stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySurveyQuestionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The parent only supplies layout params unless attachToRoot is true; DataBindingUtil
        // selects the binding class by layout id.
        return (ActivitySurveyQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_survey_question,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivitySurveyQuestionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return ActivitySurveyQuestionBinding.bind(inflater.inflate(R.layout.activity_survey_question,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySurveyQuestionBinding bind(@NonNull View view) {
        return ActivitySurveyQuestionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyQuestionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact tag is wrapped; otherwise a RuntimeException
        // reports the tag found, which is null for a view bound before.
        if ("layout/activity_survey_question_0".equals(view.getTag())) {
            return new ActivitySurveyQuestionBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
