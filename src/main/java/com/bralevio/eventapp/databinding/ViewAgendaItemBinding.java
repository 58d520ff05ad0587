/*
 * Maps the id'd views of an inflated view_agenda_item layout into typed fields: a title row, and a
 * main container with start and end times, a dash, a name, speaker and location rows and a more
 * image. The bind overloads tag-check the root and call the constructor, and the four-argument
 * inflate goes through DataBindingUtil and casts its result. The constructor reads all eleven
 * views from one mapBindings walk, attaches itself to the root and requests a first rebind. A
 * single dirty flag under the instance lock is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevio.eventapp.R;

/**
 * Holds the id'd views of view_agenda_item, the title row and the agenda entry row. No data is
 * bound.
 */
public class ViewAgendaItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dash;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView location;
    @NonNull
    public final LinearLayout locationContainer;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView speaker;
    @NonNull
    public final LinearLayout speakerContainer;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView title;
    /**
     * 1 means a rebind is pending and 0 means none. Apart from the constructor's first write it is
     * only touched inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Ids map to their slots in the mapBindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 must match the indices read in the constructor. For example,
        // speaker_container is slot 7 and the speaker text inside it is slot 8.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.start_time, 3);
        sViewsWithIds.put(R.id.dash, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.speaker_container, 7);
        sViewsWithIds.put(R.id.speaker, 8);
        sViewsWithIds.put(R.id.location_container, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.more, 11);
    }

    public ViewAgendaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 12 is the root plus eleven id'd views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Assignments follow name order, not slot order. Any order works because every value comes
        // from the same finished array.
        this.dash = (TextView) bindings[4];
        this.endTime = (TextView) bindings[5];
        // location is slot 10, read as a TextView, and locationContainer is slot 9, read as a
        // LinearLayout. Swapping the table entries would make these casts throw.
        this.location = (TextView) bindings[10];
        this.locationContainer = (LinearLayout) bindings[9];
        this.mainContainer = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() checks, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        // The view with the more id must be an ImageView, or this cast throws ClassCastException.
        this.more = (ImageView) bindings[11];
        this.name = (TextView) bindings[6];
        this.speaker = (TextView) bindings[8];
        this.speakerContainer = (LinearLayout) bindings[7];
        this.startTime = (TextView) bindings[3];
        // title is slot 1 in the table above.
        this.title = (TextView) bindings[1];
        // Registers this binding on the root view for later lookup from the view.
        this.setRootTag(root);
        // Overwrites the -1 set above with 1 and queues the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the lock is released. The rebind runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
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

        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Only the flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set.
        return ViewAgendaItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, adding the view only when attachToRoot is true, and
        // returns the binding that the cast types.
        return (ViewAgendaItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_agenda_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates to the parentless inflate with the default component.
        return ViewAgendaItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not built from one. The view is
        // then checked by bind.
        return ViewAgendaItemBinding.bind(inflater.inflate(R.layout.view_agenda_item,
                null, false), bindingComponent);
    }

    @NonNull
    public static ViewAgendaItemBinding bind(@NonNull View view) {
        return ViewAgendaItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAgendaItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag.
        if ("layout/view_agenda_item_0".equals(view.getTag())) {
            // Every call that passes creates a new binding, and that binding clears the tag, so
            // the same root cannot pass again.
            return new ViewAgendaItemBinding(bindingComponent, view);
        }
        // Thrown for a view from another layout, or for an already bound root whose tag now reads
        // null.
        throw new RuntimeException(("view tag isn\'t correct on view:" + view.getTag()));
    }
}
