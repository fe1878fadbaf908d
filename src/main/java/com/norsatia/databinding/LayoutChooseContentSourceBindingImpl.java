/*
 * Concrete binding for layout_choose_content_source: it finds the layout's views once and tracks
 * whether a rebind is pending. The public constructor calls mapBindings on the root to fill a
 * five-slot array. Slot 0 is the root LinearLayout and slots 1 to 4 are the ids registered in
 * sViewsWithIds; the private constructor casts these and passes them to the parent. Because there
 * are no variables or observed fields, executeBindings only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public class LayoutChooseContentSourceBindingImpl extends LayoutChooseContentSourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_takePhoto, 1);
        sViewsWithIds.put(R.id.tv_takeVideo, 2);
        sViewsWithIds.put(R.id.tv_openGallery, 3);
        sViewsWithIds.put(R.id.tv_openOnlinePicker, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 5 passed to mapBindings is the array size: one root plus the four ids in sViewsWithIds,
     * and adding an id needs both changed.
     */
    public LayoutChooseContentSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChooseContentSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in field order, not slot order: gallery is slot 3, online
        // picker 4, take photo 1, take video 2, so editing sViewsWithIds means remapping these
        // indices.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, then setRootTag records this binding on
        // the root so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the flag ends as 0x1 and
        // one bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this binding uses and it
                // stands for everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writers, so the answer reflects the
            // latest invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for change events, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because no view receives a value;
            // hasPendingBindings is false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
