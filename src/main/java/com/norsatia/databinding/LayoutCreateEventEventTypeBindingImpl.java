/*
 * Builds the event-type binding by walking the inflated tree once, putting each known view into
 * the array slot chosen by its id, and handing those slots to the parent's final fields. The
 * layout has no variables and observes nothing, so the rebind cycle only moves mDirtyFlags: the
 * constructor marks it pending and executeBindings clears it without touching any view.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutCreateEventEventTypeBindingImpl extends LayoutCreateEventEventTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_inPersonEvent, 1);
        sViewsWithIds.put(R.id.rb_virtualEvent, 2);
        sViewsWithIds.put(R.id.et_inPersonEventAddress, 3);
        sViewsWithIds.put(R.id.button_autofillAddress, 4);
        sViewsWithIds.put(R.id.et_virtualEventLink, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCreateEventEventTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCreateEventEventTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set above: R.id.rb_inPersonEvent went to 1, so bindings[1]
        // becomes rbInPersonEvent; a widget of another type under that id would fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norsatia.widget.LocationInputWithSuggestionsView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // The field initializer has set every flag bit by now; this call leaves only bit 0 (0x1)
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id, since this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, clearing the flags is the whole pass;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
