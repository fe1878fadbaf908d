/*
 * Fills the pending-events binding from an inflated view tree. Eight ids plus the root are
 * collected into a nine-slot array, the views are passed to the superclass, and the binding is
 * flagged dirty. With no variables or observable fields, executeBindings has nothing to write and
 * only resets the flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentPendingEventsBindingImpl extends FragmentPendingEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, and slot 0 is the root LinearLayout. For example,
        // chip_incoming is slot 5 and compose_view is slot 8.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.container_groupPendingEvents, 2);
        sViewsWithIds.put(R.id.chip_groupEvents, 3);
        sViewsWithIds.put(R.id.rv_groupEvents, 4);
        sViewsWithIds.put(R.id.chip_incoming, 5);
        sViewsWithIds.put(R.id.chip_outgoing, 6);
        sViewsWithIds.put(R.id.fragment_pendingCareRequests, 7);
        sViewsWithIds.put(R.id.compose_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPendingEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is eight ids plus the root. It must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPendingEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in superclass parameter order, so chipGroupEvents comes from slot 3 and
        // swipeContainer from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after the binding is recorded on root through
        // setRootTag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true.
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
        // Always returns false because no observable field is registered. The superclass is given
        // 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
