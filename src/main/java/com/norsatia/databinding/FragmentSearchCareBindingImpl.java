/*
 * Concrete binding for the search-care layout that also owns a child binding for an included
 * layout. mapBindings fills a ten-slot array using both sIncludes, which puts the included
 * layout's binding in slot 6, and sViewsWithIds for the plain views. The constructor then
 * registers the child with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so parent and child refresh
 * together.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentSearchCareBindingImpl extends FragmentSearchCareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0, the root, and its binding takes slot 6, which
        // is why the id table below skips 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_kids_minimized"},
            new int[] {6},
            new int[] {R.layout.layout_add_kids_minimized});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_viewHolder, 1);
        sViewsWithIds.put(R.id.date_et, 2);
        sViewsWithIds.put(R.id.start_time_et, 3);
        sViewsWithIds.put(R.id.end_time_et, 4);
        sViewsWithIds.put(R.id.home_location_et, 5);
        sViewsWithIds.put(R.id.ibInfo, 7);
        sViewsWithIds.put(R.id.button_primary, 8);
        sViewsWithIds.put(R.id.button_secondary, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchCareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is cast to the child binding type rather than a View, because sIncludes
        // placed the included layout's binding in that slot.
        super(bindingComponent, root, 1
            , (com.norsatia.databinding.LayoutAddKidsMinimizedBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.norsatia.widget.SelectDate) bindings[2]
            , (com.norsatia.widget.SelectTime) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (com.norsatia.widget.SelectTime) bindings[3]
            );
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.addKids);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        addKids.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has a dirty flag set.
        if (addKids.hasPendingBindings()) {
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
        // Forwarded so the included binding observes the same lifecycle owner as the parent.
        addKids.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after this binding's flags are cleared, so one
        // executeBindings call refreshes both.
        executeBindingsOn(addKids);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
