/*
 * Concrete user-card binding. mapBindings fills an 11-slot array: the root LinearLayout at 0, the
 * included badge binding at 1, and nine id'd views at 2 to 10. The constructor links the badge
 * binding as a child. setUser marks flag 0x2, and executeBindings uses the 0x6 mask to decide
 * whether to re-read the name and write it to tvUserName. It then always runs the badge's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner pass their call on to the
 * badge, so both bindings stay in step.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.BR;
import com.norsatia.R;

public class FragmentCommunityFinderUserBindingImpl extends FragmentCommunityFinderUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 11 matches the bindings array size. setIncludes(0, ...) declares that the
        // root at index 0 holds one include, layout_profile_badge, whose binding mapBindings
        // places at bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_profile_badge"},
            new int[] {1},
            new int[] {com.norsatia.R.layout.layout_profile_badge});
        sViewsWithIds = new SparseIntArray();
        // Id'd views start at slot 2 because slots 0 and 1 are taken by the root and the included
        // badge.
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.clKids, 5);
        sViewsWithIds.put(R.id.weeklyAvailabilityLayout, 6);
        sViewsWithIds.put(R.id.tv_userNowJoinedCarefully, 7);
        sViewsWithIds.put(R.id.lAskToConnect, 8);
        sViewsWithIds.put(R.id.btnAskConnect, 9);
        sViewsWithIds.put(R.id.pbRequestLoading, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommunityFinderUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, the badge binding and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityFinderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the badge binding, which is why
        // onFieldChange returns true for case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norsatia.databinding.LayoutProfileBadgeBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Links the badge binding to this one so the badge's rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutBadge);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. The badge is invalidated too, so both
                // bindings redo everything on the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending when only the included badge has work queued.
        if (layoutBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.user is the only variable. Any other id returns false so the caller knows it was not
        // set.
        if (BR.user == variableId) {
            setUser((com.norsatia.models.IUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.norsatia.models.IUser User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps any other pending bits, such as 0x4 from an invalidation that has not
            // run yet.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that user changed, then schedules executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge gets the same lifecycle owner so anything it observes follows that lifecycle.
        layoutBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change reported by the badge (field 0) asks for a rebind.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setUser call during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.norsatia.models.IUser user = mUser;

        // 0x6 is the user flag 0x2 combined with the full-invalidation flag 0x4. After setUser
        // alone, the flags are 0x2, and 0x2 & 0x6 = 2, so the name is re-read. A badge-only change
        // gives 0x1 & 0x6 = 0, so the name is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user, userName stays null and null text is passed to the adapter.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        // Runs on every pass, whatever the mask, so the badge's own pending bindings run right
        // after this binding's.
        executeBindingsOn(layoutBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBadge
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
