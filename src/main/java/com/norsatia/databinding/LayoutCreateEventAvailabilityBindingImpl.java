/*
 * Concrete binding for layout_create_event_availability that resolves its three named views in one
 * pass and keeps a single dirty flag. The public constructor calls mapBindings to fill a four-slot
 * array: the root LinearLayout in slot 0 and the ids from sViewsWithIds in slots 1 to 3. The
 * private constructor casts those slots into the parent's fields. With no variables or observed
 * fields, a bind only resets mDirtyFlags, and every read or write of it is done under the instance
 * lock.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class LayoutCreateEventAvailabilityBindingImpl extends LayoutCreateEventAvailabilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings places the root in slot 0.
        sViewsWithIds.put(R.id.tv_availabilityHeader, 1);
        sViewsWithIds.put(R.id.rb_subsOnly, 2);
        sViewsWithIds.put(R.id.rb_carefullyWide, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 4 counts the root plus three registered ids; it must grow with sViewsWithIds.
     */
    public LayoutCreateEventAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreateEventAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent field order: carefully-wide is 3, subs-only 2, header 1; a
        // wrong index fails the cast or swaps two radio buttons.
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[3]
            , (MaterialRadioButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's inflation tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so setting it marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without keeping it, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
