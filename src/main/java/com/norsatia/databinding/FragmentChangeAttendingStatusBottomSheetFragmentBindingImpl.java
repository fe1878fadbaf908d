/*
 * Fills the attending-status sheet binding from its inflated view tree. The three option texts
 * take slots 1 to 3, their container takes slot 4 and the root LinearLayout takes slot 0. The
 * private constructor reorders slots into the parent's parameters. With no variables, the binding
 * pass scheduled at construction only clears the dirty flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public class FragmentChangeAttendingStatusBottomSheetFragmentBindingImpl extends FragmentChangeAttendingStatusBottomSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order; container_buttons comes last at slot 4 even though it is
        // the parent's first parameter.
        sViewsWithIds.put(R.id.tv_going, 1);
        sViewsWithIds.put(R.id.tv_notGoing, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.container_buttons, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChangeAttendingStatusBottomSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAttendingStatusBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes containerButtons, bindings[3] becomes tvCancel, and bindings[1] and
        // [2] become tvGoing and tvNotGoing.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial all-ones flag becomes 1, and one pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the shared lock is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
