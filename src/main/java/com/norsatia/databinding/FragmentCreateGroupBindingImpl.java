/*
 * Concrete binding for the create-group form. It finds the nine id-tagged views and the root
 * LinearLayout in one pass over the inflated tree, then hands them to the base constructor. The
 * layout binds no variables or expressions, so the dirty flag only records whether a rebind has
 * been requested. invalidateAll sets bit 0x1 and schedules a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports whether the clear has happened yet. Every read and write of
 * the flag holds this instance's monitor.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the highest slot is 9 and the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_organisationGroupPicture, 2);
        sViewsWithIds.put(R.id.button_updateImage, 3);
        sViewsWithIds.put(R.id.et_groupName, 4);
        sViewsWithIds.put(R.id.et_groupCode, 5);
        sViewsWithIds.put(R.id.switch_allMembersCanPost, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
        sViewsWithIds.put(R.id.button_createGroup, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[10]. Each view whose id appears in
        // sViewsWithIds goes into its listed slot, and the root goes into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.button_cancel is in slot 8, so bindings[8] becomes buttonCancel, the first
        // view argument. The zero means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished. setRootTag then attaches this binding
        // to root so the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so no monitor is held while the rebind is scheduled.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
