/*
 * Binds the channel promotions-and-events tab layout to typed view fields. The static table gives
 * thirteen view ids the slots 1 to 13 of a binding array. mapBindings fills that array from the
 * inflated root, with the root ConstraintLayout at slot 0, and the private constructor casts each
 * slot into the superclass fields. The layout has no variables and observes nothing. The dirty
 * flags only go from all-ones to 0x1 in invalidateAll and back to 0 in executeBindings, which
 * writes no view.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentChannelTabPromosEventsBindingImpl extends FragmentChannelTabPromosEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null here and relies only on the
        // id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its index in the bindings array. Every index must stay
        // below the 14 passed to mapBindings and must match a cast in the private constructor. For
        // example, rv_promotions at 2 is read back as bindings[2] and cast to RecyclerView.
        sViewsWithIds.put(R.id.tv_promotionsTitle, 1);
        sViewsWithIds.put(R.id.rv_promotions, 2);
        sViewsWithIds.put(R.id.tv_scheduledEventsTitle, 3);
        sViewsWithIds.put(R.id.rv_scheduledEvents, 4);
        sViewsWithIds.put(R.id.divider_pastEvents, 5);
        sViewsWithIds.put(R.id.section_pastEvents, 6);
        sViewsWithIds.put(R.id.rv_pastEvents, 7);
        sViewsWithIds.put(R.id.divider_drafts, 8);
        sViewsWithIds.put(R.id.section_drafts, 9);
        sViewsWithIds.put(R.id.rv_drafts, 10);
        sViewsWithIds.put(R.id.container_noEventsOrPromo, 11);
        sViewsWithIds.put(R.id.button_addEventOrPromo, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChannelTabPromosEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen id'd views at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChannelTabPromosEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. The arguments follow the superclass parameter order,
        // not slot order, so bindings[12] comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so a rebind request cannot
        // race with executeBindings clearing the flags.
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
        // The layout has no binding expressions, so a pass only marks the binding clean and leaves
        // every view untouched.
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
