/*
 * Concrete binding for dialog_hub_missing_info that nests the binding of an included
 * layout_add_kids_minimized. mapBindings fills slot 1 with that child binding and slots 2 to 7
 * with views found by id. The constructor registers the child as contained, so changes in it mark
 * this binding. Each step of the binding cycle is mirrored to the child: invalidateAll invalidates
 * it, hasPendingBindings asks it, executeBindings runs it, and setLifecycleOwner hands it the same
 * owner.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class DialogHubMissingInfoBindingImpl extends DialogHubMissingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 like the bindings array. Entry 0 says the root, in slot 0, includes
        // layout_add_kids_minimized, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_kids_minimized"},
            new int[] {1},
            new int[] {com.norsatia.R.layout.layout_add_kids_minimized});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the include; with the root in 0 this
        // gives the count of 8.
        sViewsWithIds.put(R.id.llAbout, 2);
        sViewsWithIds.put(R.id.etAbout, 3);
        sViewsWithIds.put(R.id.cbAboutAdded, 4);
        sViewsWithIds.put(R.id.cbKidsAdded, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.cancel_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHubMissingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHubMissingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.norsatia.databinding.LayoutAddKidsMinimizedBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers addKids as contained in this binding, so the child's rebind requests are
        // routed through this one instead of running separately.
        setContainedBinding(this.addKids);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the whole-binding flag. Bit 0 belongs to addKids, which is
                // invalidated on the next line instead.
                mDirtyFlags = 0x2L;
        }
        addKids.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a change made only inside the included layout
        // still reports pending.
        if (addKids.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Follows the super call so both bindings use the same owner; the nested layout would
        // otherwise keep its previous owner.
        addKids.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change from the included binding, local field 0, returns true and so triggers a
            // rebind; any other id returns false.
            case 0 :
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(addKids);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addKids
        flag 1 (0x2L): null
    flag mapping end*/
}
