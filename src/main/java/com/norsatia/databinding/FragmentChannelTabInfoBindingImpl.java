/*
 * Builds the channel info tab binding. sViewsWithIds assigns slots 1 to 8 to the tab's ids, and
 * mapBindings fills a nine-entry array with the root NestedScrollView in slot 0. The private
 * constructor then casts each slot to the type the base class expects. Afterwards the dirty flag
 * only signals that a rebind is pending, because executeBindings has no expressions to evaluate.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentChannelTabInfoBindingImpl extends FragmentChannelTabInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array positions read back in the private constructor; for instance,
        // slot 5 here becomes buttonMessage.
        sViewsWithIds.put(R.id.container_fragment_channelInfoManager, 1);
        sViewsWithIds.put(R.id.cvAdminInfo, 2);
        sViewsWithIds.put(R.id.iv_channelAdmin, 3);
        sViewsWithIds.put(R.id.tv_channelAdmin, 4);
        sViewsWithIds.put(R.id.button_message, 5);
        sViewsWithIds.put(R.id.tv_subscribersHeader, 6);
        sViewsWithIds.put(R.id.divider_subscribersHeader, 7);
        sViewsWithIds.put(R.id.rv_subscribers, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChannelTabInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids, the largest being slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChannelTabInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast types must match the mapped views. For example, bindings[7] is taken as a plain
        // View for the divider and bindings[2] as a MaterialCardView; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Reports every variable as set, though this layout has none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
