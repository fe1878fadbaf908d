/*
 * Builds the care request details binding. It maps the inflated view tree into 23 slots and passes
 * the typed views to the parent constructor. It then manages a single nested binding for the
 * included address card. mDirtyFlags tracks pending work: invalidateAll sets it, onFieldChange
 * adds a bit when the address card reports a change, and executeBindings clears it. The class
 * evaluates no expressions itself, so each binding pass only runs the address card's pending work.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.BR;
import com.norsatia.R;

public class ActivityCareRequestDetailsBindingImpl extends ActivityCareRequestDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 the LinearLayout holding the include, 2 the address card, and
        // 3 to 22 the views found by id.
        sIncludes = new IncludedLayouts(23);
        // The address card include sits inside slot 1, and its binding fills slot 2, which the
        // constructor casts to AddressCardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"address_card"},
            new int[] {2},
            new int[] {R.layout.address_card});
        // Maps each view id to its slot. For example, R.id.tv_description goes to slot 6, and
        // bindings[6] is cast to TextView and passed as tvDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_contextMenu, 4);
        sViewsWithIds.put(R.id.iv_groupAvatar, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.button_messagePerson, 7);
        sViewsWithIds.put(R.id.tv_dateAndTime, 8);
        sViewsWithIds.put(R.id.layout_changeResponse, 9);
        sViewsWithIds.put(R.id.tv_responseHint, 10);
        sViewsWithIds.put(R.id.tv_resultText, 11);
        sViewsWithIds.put(R.id.button_primary, 12);
        sViewsWithIds.put(R.id.button_secondary, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.container_children, 15);
        sViewsWithIds.put(R.id.tv_kidsTitle, 16);
        sViewsWithIds.put(R.id.kids_container, 17);
        sViewsWithIds.put(R.id.container_householdInfo, 18);
        sViewsWithIds.put(R.id.tv_householdTitle, 19);
        sViewsWithIds.put(R.id.tv_household, 20);
        sViewsWithIds.put(R.id.container_responses, 21);
        sViewsWithIds.put(R.id.rv_responses, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCareRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of length 23; every slot index in the
        // tables above must be below that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCareRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable field count, for the single include handled in onFieldChange.
        // The arguments follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.norsatia.databinding.AddressCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Registers the address card as contained by this binding, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.mapLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the tag that mapBindings used to find the slot-1 container.
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the address card binds at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which names no include; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the address card, so its views are refreshed
        // too.
        mapLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the address card counts as pending here, even when this binding's
        // own flags are zero.
        if (mapLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The address card receives the same lifecycle owner, so it observes for the same span as
        // this binding.
        mapLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the address card, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapLayout((com.norsatia.databinding.AddressCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapLayout(com.norsatia.databinding.AddressCardBinding MapLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole address card changed and sets bit 0x1; any other field id
            // leaves the flags untouched and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the address card runs, so a change reported during that
            // run sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the address card's pending bindings now, as part of this pass.
        executeBindingsOn(mapLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
