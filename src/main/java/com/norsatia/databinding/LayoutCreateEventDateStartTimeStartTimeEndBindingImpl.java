/*
 * Concrete binding for layout_create_event_date_start_time_start_time_end that resolves six views
 * and keeps one pending-bind flag. The public constructor calls mapBindings to fill a seven-slot
 * array: the root LinearLayout in slot 0 and the six registered ids in slots 1 to 6. The private
 * constructor casts each slot to its field type and passes them to the parent in field order. With
 * no variables or observed fields, a bind only clears mDirtyFlags, which is read and written under
 * the instance lock.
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
import com.norsatia.widget.CustomCheckBox;

public class LayoutCreateEventDateStartTimeStartTimeEndBindingImpl extends LayoutCreateEventDateStartTimeStartTimeEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in the order they are put here, after the root in slot 0.
        sViewsWithIds.put(R.id.et_dateStart, 1);
        sViewsWithIds.put(R.id.et_timeStart, 2);
        sViewsWithIds.put(R.id.et_timeEnd, 3);
        sViewsWithIds.put(R.id.cb_isRecurringEvent, 4);
        sViewsWithIds.put(R.id.container_recurrencePicker, 5);
        sViewsWithIds.put(R.id.et_recurrencePicker, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCreateEventDateStartTimeStartTimeEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids; the size and the index casts below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCreateEventDateStartTimeStartTimeEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: checkbox 4, container 5, start date 1, recurrence picker 6, end
        // time 3, start time 2; a mismatched index either fails a cast or assigns the wrong
        // EditText without error.
        super(bindingComponent, root, 0
            , (CustomCheckBox) bindings[4]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag from inflation before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it; no field holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the six views get no values from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
