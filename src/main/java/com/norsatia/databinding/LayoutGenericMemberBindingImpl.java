/*
 * Fills the ten view fields of LayoutGenericMemberBinding from an inflated member row and tracks
 * whether a rebind is pending. mapBindings makes an eleven-slot array, using the id-to-slot table
 * from the static block. The private constructor passes the slots to the superclass in that
 * class's parameter order, then tags the root and invalidates. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty flag under the instance lock. The layout has no variables or
 * expressions, so executeBindings only clears the flag.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class LayoutGenericMemberBindingImpl extends LayoutGenericMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only direct views of this tree are collected.
        sIncludes = null;
        // Slot 0 is the root. The ten ids below take slots 1 to 10, so the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.iv_badge, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.button_shield, 6);
        sViewsWithIds.put(R.id.button_primary, 7);
        sViewsWithIds.put(R.id.button_minus, 8);
        sViewsWithIds.put(R.id.button_more, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGenericMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root plus the ten mapped ids. A slot whose id is absent from the tree
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGenericMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to fit the superclass parameters: bindings[8]
        // (button_minus) first and bindings[3] (tvTitle) last. The checkbox comes from
        // bindings[10].
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[8]
            , (ShapeableImageView) bindings[9]
            , (MaterialButton) bindings[7]
            , (ShapeableImageView) bindings[6]
            , (MaterialCheckBox) bindings[10]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag now that the bindings array is built.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind. This is the last step, after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings reads under.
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
        boolean variableSet = true;
            // No variable fields exist, so nothing is stored, and the method reports true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
