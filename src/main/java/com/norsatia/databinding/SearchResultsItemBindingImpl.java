/*
 * Concrete binding for search_results_item that maps the picture, name and distance views plus the
 * nested include binding, and forwards every lifecycle step to that nested binding. invalidateAll
 * marks both bindings dirty, hasPendingBindings reports dirty if either one is, setLifecycleOwner
 * passes the owner down, and executeBindings clears its own flag before running the include's
 * bindings. The layout has no expressions of its own, so the only work in a rebind comes from the
 * include.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class SearchResultsItemBindingImpl extends SearchResultsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array, so each slot can be marked as holding an include or
        // not.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0, the root, contains request_and_message_layout and that
        // its binding goes in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"request_and_message_layout"},
            new int[] {4},
            new int[] {R.layout.request_and_message_layout});
        sViewsWithIds = new SparseIntArray();
        // Final slot map: 0 is the root LinearLayout, 1 the picture, 2 the name, 3 the distance,
        // and 4 the include.
        sViewsWithIds.put(R.id.picture_IV, 1);
        sViewsWithIds.put(R.id.name_TV, 2);
        sViewsWithIds.put(R.id.distance_TV, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchResultsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 matches the IncludedLayouts size and the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so distance comes from slot 3,
        // include from 4, name from 2 and picture from 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.norsatia.databinding.RequestAndMessageLayoutBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Links the include to this binding as its container, so the nested binding is handled as
        // part of this one.
        setContainedBinding(this.include);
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
        // The include is invalidated before the rebind request, so the coming pass also refreshes
        // the nested binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because only the binding's own flag is guarded by this
        // monitor.
        if (include.hasPendingBindings()) {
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
        // Passed down so that any LiveData in the included layout observes the same owner.
        include.setLifecycleOwner(lifecycleOwner);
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
        // Runs after the flag is cleared, so the nested binding is refreshed on every pass of this
        // one.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
