/*
 * Builds the add-group-event binding. It maps the inflated view tree into an array of eleven slots
 * and hands the typed views to the parent constructor. It then manages two nested bindings for the
 * included layouts. Dirty state lives in mDirtyFlags: invalidateAll sets it, onFieldChange adds a
 * bit when an include reports a change, and executeBindings clears it before running the includes.
 * The class evaluates no expressions of its own, so all of its binding work is forwarding to the
 * two includes.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.BR;
import com.norsatia.R;

public class ActivityAddGroupEventBindingImpl extends ActivityAddGroupEventBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the LinearLayout holding the includes, 2 and 3 the
        // included layouts, and 4 to 10 the views found by id.
        sIncludes = new IncludedLayouts(11);
        // Both includes sit inside slot 1. The title/description/images include fills slot 2 and
        // the date/time include fills slot 3, matching the casts of bindings[2] and bindings[3]
        // below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_create_event_title_description_images", "layout_create_event_date_start_time_start_time_end"},
            new int[] {2, 3},
            new int[] {R.layout.layout_create_event_title_description_images,
                R.layout.layout_create_event_date_start_time_start_time_end});
        // Maps each view id to its slot. For example, R.id.button_primary goes to slot 9, and the
        // constructor casts bindings[9] to MaterialButton and passes it as buttonPrimary.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollVw, 5);
        sViewsWithIds.put(R.id.eventTypeSelector, 6);
        sViewsWithIds.put(R.id.button_transferEvent, 7);
        sViewsWithIds.put(R.id.container_onEditButtons, 8);
        sViewsWithIds.put(R.id.button_primary, 9);
        sViewsWithIds.put(R.id.button_secondary, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddGroupEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of length 11 filled from sIncludes and
        // sViewsWithIds; this length must cover every slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddGroupEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local observable field count, one per include, matching the two cases in
        // onFieldChange. The arguments follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding) bindings[2]
            , (com.norsatia.widget.SelectableEventTypeView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Registers each include as contained by this binding, so a rebind that an include
        // requests is routed through this binding.
        setContainedBinding(this.containerDateStartTimeStartTimeEnd);
        setContainedBinding(this.containerTitleDescriptionImages);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapBindings used to find this view in the hierarchy.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both includes bind once even if
        // no change is ever reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is flag 2, which names no include. Any non-zero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // A full invalidation of this binding also invalidates both includes, so their views are
        // refreshed on the next pass.
        containerTitleDescriptionImages.invalidateAll();
        containerDateStartTimeStartTimeEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work; the flags are read under
        // the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTitleDescriptionImages.hasPendingBindings()) {
            return true;
        }
        if (containerDateStartTimeStartTimeEnd.hasPendingBindings()) {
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
        // Passes the owner down so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        containerTitleDescriptionImages.setLifecycleOwner(lifecycleOwner);
        containerDateStartTimeStartTimeEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the date/time include and 1 is the title/description/images include;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerDateStartTimeStartTimeEnd((com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding) object, fieldId);
            case 1 :
                return onChangeContainerTitleDescriptionImages((com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerDateStartTimeStartTimeEnd(com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding ContainerDateStartTimeStartTimeEnd, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole include changed, sets bit 0x1; any other field id
            // returns false and leaves the flags as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContainerTitleDescriptionImages(com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding ContainerTitleDescriptionImages, int fieldId) {
        switch (fieldId) {
            // Same rule for the other include, which sets bit 0x2 instead.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work immediately, inside this pass, rather
        // than waiting for a separately scheduled one.
        executeBindingsOn(containerTitleDescriptionImages);
        executeBindingsOn(containerDateStartTimeStartTimeEnd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerDateStartTimeStartTimeEnd
        flag 1 (0x2L): containerTitleDescriptionImages
        flag 2 (0x4L): null
    flag mapping end*/
}
