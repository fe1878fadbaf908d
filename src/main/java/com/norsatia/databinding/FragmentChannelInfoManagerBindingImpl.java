/*
 * Builds the channel info binding by matching view ids to slots in a fifteen-entry array, then
 * handing each slot, cast to its widget type, to the base constructor. The static sViewsWithIds
 * table drives mapBindings, which walks the inflated tree and stores the root in slot 0 and each
 * listed id in its slot. No expressions are bound, so the dirty flag only tracks whether a rebind
 * was requested.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentChannelInfoManagerBindingImpl extends FragmentChannelInfoManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 14, and slot 0 is kept for the root, so the array size passed to
        // mapBindings is 14 + 1 = 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_channelAboutPicture, 1);
        sViewsWithIds.put(R.id.button_selectImage, 2);
        sViewsWithIds.put(R.id.container_mutableInfo, 3);
        sViewsWithIds.put(R.id.et_channelName, 4);
        sViewsWithIds.put(R.id.et_channelDescription, 5);
        sViewsWithIds.put(R.id.et_location, 6);
        sViewsWithIds.put(R.id.et_websiteLink, 7);
        sViewsWithIds.put(R.id.container_constantInfo, 8);
        sViewsWithIds.put(R.id.tv_channelDescription, 9);
        sViewsWithIds.put(R.id.tv_channelLocation, 10);
        sViewsWithIds.put(R.id.container_channelHostedByOrganisation, 11);
        sViewsWithIds.put(R.id.tv_hostedByOrganisationHeader, 12);
        sViewsWithIds.put(R.id.iv_organisationPicture, 13);
        sViewsWithIds.put(R.id.tv_hostedByOrganisationTitle, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChannelInfoManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the largest slot in sViewsWithIds, here 14, or mapBindings would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChannelInfoManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type at that slot. For example, bindings[2] is cast to
        // MaterialButton because R.id.button_selectImage maps to 2; a wrong type throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Slot 0 is filled with the root view by mapBindings, not through sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first rebind after construction runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id yet stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings returns false from
            // here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
