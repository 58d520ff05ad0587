/*
 * Resolves the id'd views of an inflated fragment_survey_question layout into typed fields: an
 * index bar, the question text, a rate container holding a RateStarView, an EditText named
 * textContainer, and back and submit buttons. The bind overloads check the root tag and construct
 * directly, and the four-argument inflate goes through DataBindingUtil. The constructor fills all
 * fields from one mapBindings array, registers itself on the root and queues a first rebind. One
 * dirty flag guarded by the instance lock ties together invalidateAll, hasPendingBindings and
 * executeBindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;
import com.bralevio.eventapp.widget.RateStarView;

/**
 * Holds the id'd views of fragment_survey_question and its root. No data is bound.
 */
public class FragmentSurveyQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button back;
    @NonNull
    public final LinearLayout indexBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView question;
    @NonNull
    public final FrameLayout rateContainer;
    @NonNull
    public final RateStarView rateView;
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText textContainer;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings runs. After construction it is
     * accessed only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the indices that the constructor reads. For example, back is
        // slot 6 and submit is slot 7.
        sViewsWithIds.put(R.id.index_bar, 1);
        sViewsWithIds.put(R.id.question, 2);
        sViewsWithIds.put(R.id.rate_container, 3);
        sViewsWithIds.put(R.id.rate_view, 4);
        sViewsWithIds.put(R.id.text_container, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public FragmentSurveyQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 8 is the root plus seven id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. That is harmless because every read
        // comes from the same finished array.
        this.back = (Button) bindings[6];
        this.indexBar = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        this.question = (TextView) bindings[2];
        this.rateContainer = (FrameLayout) bindings[3];
        // RateStarView is an app widget, and the cast fails if the view with the rate_view id is
        // another type.
        this.rateView = (RateStarView) bindings[4];
        this.submit = (Button) bindings[7];
        // textContainer is an EditText, as the cast requires.
        this.textContainer = (EditText) bindings[5];
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Turns the constructor's -1 into 1 and schedules the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduled after the lock is released, not executed inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the flag is written under.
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

        // Reports every id as handled and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flag together. A later invalidateAll sets it again for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set.
        return FragmentSurveyQuestionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if asked, and the cast types the
        // binding it returns.
        return (FragmentSurveyQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_survey_question,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {

        // Falls through to the parentless inflate with the default component.
        return FragmentSurveyQuestionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return FragmentSurveyQuestionBinding.bind(inflater.inflate(R.layout.fragment_survey_question,
                null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSurveyQuestionBinding bind(@NonNull View view) {
        return FragmentSurveyQuestionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSurveyQuestionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/fragment_survey_question_0".equals(view.getTag())) {
            // The constructor clears the tag it just matched, so a second bind on this view fails.
            return new FragmentSurveyQuestionBinding(bindingComponent, view);
        }
        // The message shows the tag actually found, which is null for a root that is already
        // bound.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
