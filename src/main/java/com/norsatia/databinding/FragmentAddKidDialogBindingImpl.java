/*
 * Fills the add-kid dialog binding from its inflated layout. The id table gives the ten named
 * views slots 1 to 10, and the root LinearLayout takes slot 0. mapBindings fills an 11-element
 * array, and the private constructor reorders those slots into the parent's parameters. The layout
 * binds no variables, so the pass scheduled at construction only resets the dirty flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentAddKidDialogBindingImpl extends FragmentAddKidDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every view comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order, not the parent's parameters. The
        // constructor reorders them, so any new id here needs a matching bindings index and a
        // larger array size.
        sViewsWithIds.put(R.id.child_imageVw, 1);
        sViewsWithIds.put(R.id.camera_btn, 2);
        sViewsWithIds.put(R.id.kid_name_edit_txt, 3);
        sViewsWithIds.put(R.id.kid_birthday_edit_txt, 4);
        sViewsWithIds.put(R.id.kid_allergies_edit_txt, 5);
        sViewsWithIds.put(R.id.kid_emergency_contact_edit_txt, 6);
        sViewsWithIds.put(R.id.kid_additional_notes_edit_txt, 7);
        sViewsWithIds.put(R.id.container_availability, 8);
        sViewsWithIds.put(R.id.done_btn, 9);
        sViewsWithIds.put(R.id.cancel_btn, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddKidDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is one root slot plus ten id slots; a smaller value would leave views out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddKidDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[10] (cancel_btn) is the second argument and becomes cancelBtn,
        // while bindings[8] (container_availability) becomes containerAvailability.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (MaterialButton) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and requests the first pass.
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
            if (mDirtyFlags != 0) {
                // True between construction or invalidateAll and the next executeBindings.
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
            // No expressions exist, so a pass only clears the flag under the lock shared with
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
