/*
 * Concrete binding for layout_create_event_date_start_date_end: it finds the two date EditTexts
 * and keeps one pending-bind flag. mapBindings fills a three-slot array, with the root
 * LinearLayout in slot 0 and the start and end ids in slots 1 and 2. The private constructor casts
 * these into the parent's fields. No values reach the views, so executeBindings just clears
 * mDirtyFlags under the shared instance lock.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutCreateEventDateStartDateEndBindingImpl extends LayoutCreateEventDateStartDateEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Start is slot 1 and end slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.et_dateStart, 1);
        sViewsWithIds.put(R.id.et_dateEnd, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCreateEventDateStartDateEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateEventDateStartDateEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // End (slot 2) is passed first and start (slot 1) second, matching the parent's
        // parameters; swapping them would swap the two fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's inflation tag, then setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones initial value, and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for all bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means work is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
