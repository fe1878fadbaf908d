/*
 * Builds the address card binding around its included user-picture binding. sIncludes places that
 * include at slot 3 under the root at slot 0, and the map and text view take slots 1 and 2. The
 * constructor registers the included binding as contained. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to it, so the card and the picture rebind
 * as one unit.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class AddressCardBindingImpl extends AddressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include is a direct child of the root frame, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"user_picture_on_map"},
            new int[] {3},
            new int[] {R.layout.user_picture_on_map});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.address_card_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddressCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the parent one observed-field slot, while onFieldChange here returns false
        // for every change.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.norsatia.databinding.UserPictureOnMapBinding) bindings[3]
            );
        // Ties the included binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.userPictureOnMap);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so both are rebound on the next pass.
        userPictureOnMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone is enough to report pending bindings.
        if (userPictureOnMap.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner as this one.
        userPictureOnMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings after this binding's flag is cleared.
        executeBindingsOn(userPictureOnMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
