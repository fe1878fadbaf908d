/*
 * Builds the binding for layout_channel_post_promo. A static table maps fourteen view ids to slots
 * 1 to 14, mapBindings fills those slots and slot 0 for the root, and the constructor casts each
 * slot, hands the views up, tags the root and schedules the first pass. Because no variables or
 * observable fields exist, that pass and every later one only clear the dirty flag, so
 * hasPendingBindings is true only between an invalidateAll and the next executeBindings.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutChannelPostPromoBindingImpl extends LayoutChannelPostPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null as the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, 1 to 14; adding the root's slot 0 gives the 15
        // that mapBindings is asked for.
        sViewsWithIds.put(R.id.tv_promotionStartedHeader, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.iv_channelPicture, 3);
        sViewsWithIds.put(R.id.tv_channelTitle, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_dateAndTime, 7);
        sViewsWithIds.put(R.id.tv_hostedBy, 8);
        sViewsWithIds.put(R.id.iv_badge, 9);
        sViewsWithIds.put(R.id.iv_channelPromotionBadge, 10);
        sViewsWithIds.put(R.id.iv_preview, 11);
        sViewsWithIds.put(R.id.tv_notGoing, 12);
        sViewsWithIds.put(R.id.button_accept, 13);
        sViewsWithIds.put(R.id.button_decline, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChannelPostPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutChannelPostPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphabetical by field, slot order is by registration: the thirteenth
        // argument, tvPromotionStartedHeader, takes bindings[1], and the first, buttonAccept,
        // takes bindings[13].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The root LinearLayout sits in slot 0 and is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root so that setRootTag can store this binding on the root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so a pass is pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because mDirtyFlags is also read in hasPendingBindings and reset in
        // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only zeroes the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
