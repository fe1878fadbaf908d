/*
 * Concrete binding for the create-group dialog. mapBindings locates the seven id-tagged views and
 * the root LinearLayout in one tree walk, and the constructor reorders them into the base class's
 * parameter order. The layout has no variables or expressions, so a single dirty bit only records
 * whether a rebind is pending. invalidateAll sets that bit and schedules a rebind, and
 * executeBindings clears it. The flag is always accessed while holding this instance's monitor.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class FragmentCreateGroupDialogBindingImpl extends FragmentCreateGroupDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 7 in layout order, and slot 0 is reserved for the root, so the array size
        // is 8.
        sViewsWithIds.put(R.id.iv_groupPicture, 1);
        sViewsWithIds.put(R.id.button_camera, 2);
        sViewsWithIds.put(R.id.et_groupName, 3);
        sViewsWithIds.put(R.id.et_groupCode, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.button_createGroup, 6);
        sViewsWithIds.put(R.id.button_cancel, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCreateGroupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array in one pass and then delegates to the private constructor, which
        // only distributes its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.button_camera has slot 2, so bindings[2] is passed first as buttonCamera,
        // even though slot 1 holds the group picture.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[5]
            );
        // Clears the root's tag after mapping. setRootTag then ties this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a rebind is pending until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false from this point
        // on.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
