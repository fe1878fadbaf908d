/*
 * Concrete binding for main_activity. It maps the CoordinatorLayout root and two id-tagged views
 * once, then passes the views to the base class. A single dirty bit drives the rest: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * Because the layout has no variables or observables, no view is set in any pass.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norsatia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.bottomNavigationView, 1);
        sViewsWithIds.put(R.id.fab_create_activity, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes bottomNavigationView and bindings[2] becomes fabCreateActivity. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        // The root is kept as a CoordinatorLayout; the cast assumes the layout's root has that
        // type.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the plain tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, because the field initializer has already run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than 0 makes hasPendingBindings return true.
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
        // Clears the bit under the lock shared with invalidateAll and sets no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
