/*
 * Binds layout_add_kids_minimized, whose root holds one view with an id and an included
 * search_care_kids_card layout with its own binding. mapBindings fills a three-slot array: the
 * root in slot 0, add_your_kid_layout in slot 1 and the included binding in slot 2. Every
 * lifecycle step is passed on to the included binding: invalidation, the pending check, the
 * lifecycle owner and the binding pass. As a result, this binding reports pending work as long as
 * the child has any.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutAddKidsMinimizedBindingImpl extends LayoutAddKidsMinimizedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the three slots. setIncludes(0, …) places the include inside the view
        // at slot 0, the root. It names the layout search_care_kids_card, puts its binding in slot
        // 2, and identifies it by R.layout.search_care_kids_card.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_care_kids_card"},
            new int[] {2},
            new int[] {R.layout.search_care_kids_card});
        sViewsWithIds = new SparseIntArray();
        // Only add_your_kid_layout is looked up by id. The include gets its slot from sIncludes
        // instead.
        sViewsWithIds.put(R.id.add_your_kid_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAddKidsMinimizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAddKidsMinimizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes addYourKidLayout. Slot 2, which mapBindings fills with a binding object
        // rather than a view, becomes careKidsScrollView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.norsatia.databinding.SearchCareKidsCardBinding) bindings[2]
            );
        // Registers the included binding as contained in this one. It must come after super,
        // because that is where careKidsScrollView gets assigned.
        setContainedBinding(this.careKidsScrollView);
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
        // Invalidates the included binding as well, so a full invalidation here also makes the
        // child rebind.
        careKidsScrollView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. It still reports true while the
        // included binding has pending work.
        if (careKidsScrollView.hasPendingBindings()) {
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
        // Passes the same owner to the included binding, so both follow one lifecycle.
        careKidsScrollView.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pass after clearing this flag, so one pass here also brings
        // the child up to date.
        executeBindingsOn(careKidsScrollView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
