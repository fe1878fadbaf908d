/*
 * Concrete group screen binding that maps nine views with ids and one included header layout into
 * an 11-slot array. The header is a child binding. invalidateAll and hasPendingBindings extend to
 * it, the lifecycle owner is passed down, and executeBindings runs the header's pass inside this
 * one. Two dirty flags are tracked: 0x1 for the header field and 0x2 as the general flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ActivityGenericGroupBindingImpl extends ActivityGenericGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is sized to the 11 slots of the binding array. Slot 0, the root, includes
        // hub_detail_layout_header, and that binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"hub_detail_layout_header"},
            new int[] {1},
            new int[] {com.norsatia.R.layout.hub_detail_layout_header});
        sViewsWithIds = new SparseIntArray();
        // The plain views with ids take slots 2 to 10, after the root (slot 0) and the included
        // header (slot 1).
        sViewsWithIds.put(R.id.iv_backgroundImage, 2);
        sViewsWithIds.put(R.id.roundedCornersBackground, 3);
        sViewsWithIds.put(R.id.button_navigation, 4);
        sViewsWithIds.put(R.id.button_editGroup, 5);
        sViewsWithIds.put(R.id.button_menu, 6);
        sViewsWithIds.put(R.id.btnJoin, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.vHeaderShadow, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGenericGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGenericGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 registers one observed field, field 0, which is the header. The
        // header binding is cast from slot 1, and the views are ordered to match the superclass
        // constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norsatia.databinding.HubDetailLayoutHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Registers the header as a contained binding, so it is tied to this binding rather than
        // rebinding on its own.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general flag 0x2. The header is then invalidated directly, so its
                // own state also turns pending.
                mDirtyFlags = 0x2L;
        }
        // This call comes before requestRebind so that the header has pending work when this
        // binding's pass runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone makes this binding report pending, even when its own
        // flags are 0.
        if (header.hasPendingBindings()) {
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
        // Passes the same owner to the header so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header. A change there returns true, which asks the superclass to
                // schedule a rebind, but no flag bit is set.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings are run inside this pass, after the local flags are cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
