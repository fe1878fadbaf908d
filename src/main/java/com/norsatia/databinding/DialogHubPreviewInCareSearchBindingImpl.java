/*
 * Connects the hub-preview dialog layout to its views and to the binding of an included item_hub
 * layout. The static tables tell mapBindings which array slot each view goes in. The constructor
 * passes those slots to the parent, registers the nested binding and marks everything dirty so
 * that one binding pass is scheduled. This layout binds no variables, so a pass only clears the
 * dirty flag and forwards pending work to the nested hub binding. That nested binding also joins
 * invalidation, pending checks and lifecycle-owner changes.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class DialogHubPreviewInCareSearchBindingImpl extends DialogHubPreviewInCareSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers three slots: the root LinearLayout at 0, the included binding at 1 and
        // the ComposeView at 2. The 3 passed to mapBindings in the public constructor must match
        // this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is declared under the view in slot 0, the root. Its layout name maps to slot
        // 1, and R.layout.item_hub is the layout used to build that nested binding.
        sIncludes.setIncludes(0, 
            new String[] {"item_hub"},
            new int[] {1},
            new int[] {R.layout.item_hub});
        sViewsWithIds = new SparseIntArray();
        // The ComposeView is found by id rather than by a binding tag, so it goes in slot 2
        // through this id table.
        sViewsWithIds.put(R.id.compose_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHubPreviewInCareSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array by the tables above; the private
        // constructor then reads typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogHubPreviewInCareSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is reserved here, but onFieldChange below never reacts to a
        // change. bindings[2] becomes the ComposeView and bindings[1] becomes containerHub.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.norsatia.databinding.ItemHubBinding) bindings[1]
            );
        // The parent must have stored containerHub before this call; registering it lets the
        // nested binding share this binding's rebinds and lifecycle owner.
        setContainedBinding(this.containerHub);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then attaches this binding
        // to root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches containerHub and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 only, since no variables
                // exist. Any nonzero value means one pass is pending.
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also refreshes the included hub; without this the child could keep
        // stale state after invalidateAll.
        containerHub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so this returns true until
        // both flags are cleared.
        if (containerHub.hasPendingBindings()) {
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
        // The owner is passed on so the included hub observes LiveData with the same lifecycle as
        // this dialog.
        containerHub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses, so a concurrent
            // invalidate either lands before the clear or schedules a new pass.
            mDirtyFlags = 0;
        }
        // There is nothing local to bind; the pass exists only to run the nested hub binding's
        // pending bindings.
        executeBindingsOn(containerHub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
