/*
 * Binds the dinner-option screen's layout to typed view fields: the static block gives each view
 * id a slot, the constructor has mapBindings fill a 14-slot array from the inflated tree and casts
 * each slot into its field, and the bind and inflate factories check or produce the root before
 * calling it. mDirtyFlags, guarded by the instance lock, is the only mutable state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * data is pushed into the views, so callers read and write the public fields directly.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevio.eventapp.R;

public class ActivityDinnerOptionBinding extends ViewDataBinding {
    /**
     * Always null, so mapBindings looks for no included sub-layouts in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index and is filled once in the static initializer; each slot number
     * must match the index the constructor reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final TextView appetizer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dessert;
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final TextView loading;
    @NonNull
    public final EditText mainCourse;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText opco;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView soup;
    @NonNull
    public final TextView submit;
    @NonNull
    public final CheckBox vegetarian;
    /**
     * Nonzero means a rebind is pending; it is only read or written inside synchronized (this).
     */
    private long mDirtyFlags;

    /**
     * The 0 passed to super is the number of observable fields tracked, which is why onFieldChange
     * has nothing to react to; starting mDirtyFlags at -1 marks every bit dirty until
     * invalidateAll narrows it to 1.
     */
    public ActivityDinnerOptionBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // The size 14 is the 13 mapped ids plus slot 0 for the root; for example R.id.vegetarian
        // maps to 5, so bindings[5] is cast to CheckBox below, and a view whose layout type
        // differs from its cast throws ClassCastException here.
        final Object[] bindings = mapBindings(component, root, 14, ActivityDinnerOptionBinding.sIncludes, ActivityDinnerOptionBinding.sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.appetizer = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[2];
        this.dessert = (TextView) bindings[9];
        this.loadMoreProgressBar = (ProgressBar) bindings[12];
        this.loading = (TextView) bindings[13];
        this.mainCourse = (EditText) bindings[8];
        (this.mboundView0 = (CoordinatorLayout) bindings[0]).setTag(null);
        this.name = (EditText) bindings[3];
        this.opco = (EditText) bindings[4];
        this.progressContainer = (LinearLayout) bindings[11];
        this.soup = (TextView) bindings[7];
        this.submit = (TextView) bindings[10];
        this.vegetarian = (CheckBox) bindings[5];
        // Records this binding on the root view so it can be found from the view later;
        // invalidateAll comes after it so the first executeBindings is scheduled.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDinnerOptionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDinnerOptionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none (equals(null) is
        // false), throws with the found tag in the message, e.g. "view tag isn't correct on
        // view:null".
        if (!"layout/activity_dinner_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDinnerOptionBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityDinnerOptionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDinnerOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
        // resolved against a parent; bind then checks the tag.
        return bind(layoutInflater.inflate(R.layout.activity_dinner_option, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityDinnerOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDinnerOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // This goes through DataBindingUtil, which attaches the root to viewGroup when attachToRoot is true.
        return (ActivityDinnerOptionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_dinner_option, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * No view is written; the method only clears the flag under the lock so hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True exactly while mDirtyFlags is nonzero, that is from construction or invalidateAll until
     * executeBindings runs.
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
            // The flag is set before requestRebind so hasPendingBindings already reports true
            // while the rebind waits.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Always false, since with zero observed fields no change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so setting any value leaves the views
     * unchanged.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Slots 1 to 13 have no gaps, matching the size 14; adding a view means a new entry here,
        // a field, a cast in the constructor and a larger size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.container, 2);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.name, 3);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.opco, 4);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.vegetarian, 5);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.appetizer, 6);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.soup, 7);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.main_course, 8);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.dessert, 9);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.submit, 10);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.progress_container, 11);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.load_more_progressBar, 12);
        ActivityDinnerOptionBinding.sViewsWithIds.put(R.id.loading, 13);
    }
}
