/*
 * Concrete binding for the group profile editing layout. The layout has no includes and no
 * observable fields, so the constructor only maps 26 view slots into the parent fields, and the
 * dirty-flag methods track a single full-refresh bit. executeBindings clears that bit and sets no
 * view values, so the binding serves only as a holder for the views.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ActivityEditGroupProfileBindingImpl extends ActivityEditGroupProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null means the layout has no included layouts to map.
        sIncludes = null;
        // Maps each view id to its slot, 1 to 25. Slot 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.et_groupName, 3);
        sViewsWithIds.put(R.id.et_groupCode, 4);
        sViewsWithIds.put(R.id.button_disableCode, 5);
        sViewsWithIds.put(R.id.et_groupDescription, 6);
        sViewsWithIds.put(R.id.error_TxtVw, 7);
        sViewsWithIds.put(R.id.switch_allMembersCanPost, 8);
        sViewsWithIds.put(R.id.tv_groupAvailabilityHeader, 9);
        sViewsWithIds.put(R.id.rg_groupAvailability, 10);
        sViewsWithIds.put(R.id.rb_organisationOnly, 11);
        sViewsWithIds.put(R.id.rb_carefullyWide, 12);
        sViewsWithIds.put(R.id.tv_groupAvailabilityHint, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.button_transferHost, 15);
        sViewsWithIds.put(R.id.iv_groupPicture, 16);
        sViewsWithIds.put(R.id.button_updateImage, 17);
        sViewsWithIds.put(R.id.materialTextView2, 18);
        sViewsWithIds.put(R.id.container_membersHeader, 19);
        sViewsWithIds.put(R.id.tv_groupMembersHeader, 20);
        sViewsWithIds.put(R.id.button_search, 21);
        sViewsWithIds.put(R.id.searchview, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.groupSearch, 24);
        sViewsWithIds.put(R.id.rv_possibleMembers, 25);
    }

    /**
     * All bits are set at the start; after invalidateAll, only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGroupProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at slot 0 plus the 25 id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditGroupProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange never has a field to handle. The argument order
        // follows the parent constructor, not the slot numbers: for example, slot 5 fills the
        // first button and slot 0 fills rootview.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.SearchView) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // The root is the one view outside the id table; its binding tag is cleared after mapping.
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag there is, which marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to watch, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
