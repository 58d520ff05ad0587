/*
 * Gives typed access to the views of the speaker details screen: a toolbar, a circular image,
 * name, company, topic and title labels, and a description block with its text. The static inflate
 * and bind methods lead to the constructor. The constructor looks up the eight views once through
 * the id table and keeps them as final fields for callers to fill. No values are bound by this
 * class; its rebind cycle only sets and clears a dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySpeakerDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids mapped to slots 1 to 8, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar actionbarToolbar;
    @NonNull
    public final TextView company;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final CircleImageView image;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topic;
    /**
     * Dirty bits: -1 from construction, 1 after invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_toolbar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.company, 4);
        sViewsWithIds.put(R.id.topic, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description_container, 7);
        sViewsWithIds.put(R.id.desc, 8);
    }

    public ActivitySpeakerDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 9 is the root plus eight ids; description_container maps to 7, so bindings[7]
        // is cast to LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionbarToolbar = (Toolbar) bindings[1];
        this.company = (TextView) bindings[4];
        this.desc = (TextView) bindings[8];
        this.descriptionContainer = (LinearLayout) bindings[7];
        this.image = (CircleImageView) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root, so passing the same view to bind again fails its
        // check.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.title = (TextView) bindings[6];
        this.topic = (TextView) bindings[5];
        // Ties this binding to the root view for lookup through DataBindingUtil.
        this.setRootTag(root);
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
            // True from construction until the first executeBindings pass clears the flag.
            return mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object value) {

        return true;
    }

    @Override
    protected void executeBindings() {
        // The swap happens under the lock, so a concurrent invalidateAll either lands before the
        // clear and is consumed, or lands after it and stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil.
        return ActivitySpeakerDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpeakerDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_speaker_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater) {

        return ActivitySpeakerDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return ActivitySpeakerDetailsBinding.bind(inflater.inflate(R.layout.activity_speaker_details,
                null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySpeakerDetailsBinding bind(@NonNull View view) {
        return ActivitySpeakerDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeakerDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the actual tag when the root wasn't inflated from
        // this layout or was bound already.
        if ("layout/activity_speaker_details_0".equals(view.getTag())) {
            return new ActivitySpeakerDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
