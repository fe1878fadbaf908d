/*
 * Concrete binding for view_onboarding_step that finds the LinearLayout root, three button
 * TextViews and two ImageViews once, and then keeps only a dirty flag, because the layout has no
 * variables. The constructor maps the views into slots, reorders them for the base constructor,
 * attaches itself to the root, and calls invalidateAll to set the single flag and request a
 * rebind. executeBindings only clears that flag under the instance monitor.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ViewOnboardingStepBindingImpl extends ViewOnboardingStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button1, 1);
        sViewsWithIds.put(R.id.iv12, 2);
        sViewsWithIds.put(R.id.button2, 3);
        sViewsWithIds.put(R.id.iv23, 4);
        // Slot map: 1 is button1, 2 iv12, 3 button2, 4 iv23 and 5 button3, with slot 0 left for
        // the root.
        sViewsWithIds.put(R.id.button3, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewOnboardingStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the highest slot index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are taken from slots 1, 3 and 5 and the images from 2 and 4, to match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the scheduled pass finds work pending.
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
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
