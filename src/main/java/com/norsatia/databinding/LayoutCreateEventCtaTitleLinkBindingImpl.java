/*
 * Concrete binding for layout_create_event_cta_title_link: it resolves the title and link
 * EditTexts and tracks a single pending-bind flag. mapBindings fills a three-slot array with the
 * root LinearLayout in slot 0, then the ids from sViewsWithIds in slots 1 and 2. The private
 * constructor casts these into the parent. Because nothing is bound to the views, executeBindings
 * only clears mDirtyFlags under the lock that invalidateAll and hasPendingBindings also use.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutCreateEventCtaTitleLinkBindingImpl extends LayoutCreateEventCtaTitleLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title takes slot 1 and link slot 2, after the root in slot 0.
        sViewsWithIds.put(R.id.et_actionTitle, 1);
        sViewsWithIds.put(R.id.et_actionLink, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCreateEventCtaTitleLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateEventCtaTitleLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Link (slot 2) is passed before title (slot 1) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root, then setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
