/*
 * Binds the activity layout for creating a channel promotion event, which nests five included
 * layouts in a LinearLayout under a ConstraintLayout root. The constructor maps 12 view slots,
 * hands the includes and id views to the parent binding, and registers each include as a watched
 * child. A change signalled by an include sets that include's bit in mDirtyFlags, and
 * executeBindings clears the bits and runs each include's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all five includes, so the children are
 * refreshed and observed together with this binding.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ActivityCreateChannelPromotionEventBindingImpl extends ActivityCreateChannelPromotionEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the LinearLayout, 2 to 6 are the includes and 7 to 11
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers the includes as children of slot 1. The three arrays line up by position, so
        // the second name goes into slot 3 together with the second layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_create_event_title_description_images", "layout_create_event_availability", "layout_create_event_date_start_time_start_time_end", "layout_create_event_date_start_date_end", "layout_create_event_cta_title_link"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.norsatia.R.layout.layout_create_event_title_description_images,
                com.norsatia.R.layout.layout_create_event_availability,
                com.norsatia.R.layout.layout_create_event_date_start_time_start_time_end,
                com.norsatia.R.layout.layout_create_event_date_start_date_end,
                com.norsatia.R.layout.layout_create_event_cta_title_link});
        // Maps each view id to the binding slot it fills. These slots continue after the include
        // slots, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.container_eventType, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.button_primary, 10);
        sViewsWithIds.put(R.id.button_secondary, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so bindings count as pending before the first pass. Bits 0 to 4
     * mark one include each and bit 5 marks a full refresh, as in the flag mapping below.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateChannelPromotionEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 12 found views, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateChannelPromotionEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields, one per include, and it is the range of localFieldId
        // values that onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.norsatia.databinding.LayoutCreateEventAvailabilityBinding) bindings[3]
            , (com.norsatia.databinding.LayoutCreateEventCtaTitleLinkBinding) bindings[6]
            , (com.norsatia.databinding.LayoutCreateEventDateStartDateEndBinding) bindings[5]
            , (com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding) bindings[4]
            , (com.norsatia.widget.SelectableEventTypeView) bindings[8]
            , (com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Registers each include as a child, so its change signals reach onFieldChange.
        setContainedBinding(this.containerAvailability);
        setContainedBinding(this.containerCta);
        setContainedBinding(this.containerDateStartDateEnd);
        setContainedBinding(this.containerDateStartTimeStartTimeEnd);
        setContainedBinding(this.containerTitleDescriptionImages);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the LinearLayout are not in the id table, so they are reached only through
        // their slots. Their binding tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run last, after every field is set, because it calls into each include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-include bits are replaced by the
                // full-refresh bit 0x20.
                mDirtyFlags = 0x20L;
        }
        containerTitleDescriptionImages.invalidateAll();
        containerAvailability.invalidateAll();
        containerDateStartTimeStartTimeEnd.invalidateAll();
        containerDateStartDateEnd.invalidateAll();
        containerCta.invalidateAll();
        // Schedules a rebind instead of binding now; the actual pass happens later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The includes are then asked one by
            // one, and the first include with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTitleDescriptionImages.hasPendingBindings()) {
            return true;
        }
        if (containerAvailability.hasPendingBindings()) {
            return true;
        }
        if (containerDateStartTimeStartTimeEnd.hasPendingBindings()) {
            return true;
        }
        if (containerDateStartDateEnd.hasPendingBindings()) {
            return true;
        }
        if (containerCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, ignores every id and value, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        containerTitleDescriptionImages.setLifecycleOwner(lifecycleOwner);
        containerAvailability.setLifecycleOwner(lifecycleOwner);
        containerDateStartTimeStartTimeEnd.setLifecycleOwner(lifecycleOwner);
        containerDateStartDateEnd.setLifecycleOwner(lifecycleOwner);
        containerCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the alphabetical order of the include fields, and each id selects
        // the bit 1 shifted left by that id. For example, 3 gives 0x8 for the date and time
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerAvailability((com.norsatia.databinding.LayoutCreateEventAvailabilityBinding) object, fieldId);
            case 1 :
                return onChangeContainerCta((com.norsatia.databinding.LayoutCreateEventCtaTitleLinkBinding) object, fieldId);
            case 2 :
                return onChangeContainerDateStartDateEnd((com.norsatia.databinding.LayoutCreateEventDateStartDateEndBinding) object, fieldId);
            case 3 :
                return onChangeContainerDateStartTimeStartTimeEnd((com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding) object, fieldId);
            case 4 :
                return onChangeContainerTitleDescriptionImages((com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding) object, fieldId);
        }
        // Any other id is not a field this binding tracks, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeContainerAvailability(com.norsatia.databinding.LayoutCreateEventAvailabilityBinding ContainerAvailability, int fieldId) {
        // Any other field id is ignored and returns false, so only a whole-binding change marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeContainerCta(com.norsatia.databinding.LayoutCreateEventCtaTitleLinkBinding ContainerCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerDateStartDateEnd(com.norsatia.databinding.LayoutCreateEventDateStartDateEndBinding ContainerDateStartDateEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerDateStartTimeStartTimeEnd(com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBinding ContainerDateStartTimeStartTimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTitleDescriptionImages(com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBinding ContainerTitleDescriptionImages, int fieldId) {
        // 0x10 is the highest include bit; 0x20 is left for invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during their
            // pass sets a bit again and leads to a further pass.
            mDirtyFlags = 0;
        }
        // Each call runs that include's pending bindings immediately, in the same order used by
        // invalidateAll.
        executeBindingsOn(containerTitleDescriptionImages);
        executeBindingsOn(containerAvailability);
        executeBindingsOn(containerDateStartTimeStartTimeEnd);
        executeBindingsOn(containerDateStartDateEnd);
        executeBindingsOn(containerCta);
    }
    /* flag mapping
        flag 0 (0x1L): containerAvailability
        flag 1 (0x2L): containerCta
        flag 2 (0x4L): containerDateStartDateEnd
        flag 3 (0x8L): containerDateStartTimeStartTimeEnd
        flag 4 (0x10L): containerTitleDescriptionImages
        flag 5 (0x20L): null
    flag mapping end*/
}
