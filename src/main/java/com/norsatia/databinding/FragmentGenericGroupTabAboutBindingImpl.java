/*
 * Concrete binding for the group About tab. It maps a 34-slot array holding the root
 * NestedScrollView, the wrapper of an included friend item, that item's nested binding and the 31
 * remaining id-bearing views, then passes them to the parent. The nested binding is observed as
 * local field 0, so its changes, invalidation, pending state, lifecycle owner and execution all
 * flow through this class. Dirty flags split into 0x1 for changes inside the child and 0x2 for a
 * full invalidation of this binding.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.BR;
import com.norsatia.R;

public class FragmentGenericGroupTabAboutBindingImpl extends FragmentGenericGroupTabAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the bindings array, so include information can be recorded against any
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Declares that the view in slot 1 contains one include of fragment_friends_item. Its
        // binding is stored in slot 2 and built from R.layout.fragment_friends_item.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_friends_item"},
            new int[] {2},
            new int[] {R.layout.fragment_friends_item});
        // Slots 0 to 2 are taken by the root, the include wrapper and the include's binding, so
        // the ids start at 3 and run to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentMemberInfo, 3);
        sViewsWithIds.put(R.id.llMemberInfo, 4);
        sViewsWithIds.put(R.id.tv_memberCount, 5);
        sViewsWithIds.put(R.id.button_inviteFriends, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.container_joinGroupHint, 8);
        sViewsWithIds.put(R.id.tv_joinGroupHint, 9);
        sViewsWithIds.put(R.id.btnHubInfo, 10);
        sViewsWithIds.put(R.id.containerAbout, 11);
        sViewsWithIds.put(R.id.tv_isOrganisationOnly, 12);
        sViewsWithIds.put(R.id.tvExpandableAbout, 13);
        sViewsWithIds.put(R.id.llInviteCode, 14);
        sViewsWithIds.put(R.id.tv_inviteCode, 15);
        sViewsWithIds.put(R.id.button_inviteCodeInfo, 16);
        sViewsWithIds.put(R.id.container_hostOrganisation, 17);
        sViewsWithIds.put(R.id.iv_organisationPicture, 18);
        sViewsWithIds.put(R.id.tv_organisationTitle, 19);
        sViewsWithIds.put(R.id.tv_organisationLocation, 20);
        sViewsWithIds.put(R.id.tv_organisationLink, 21);
        sViewsWithIds.put(R.id.contentMembers, 22);
        sViewsWithIds.put(R.id.llMembersTitles, 23);
        sViewsWithIds.put(R.id.tv_membersCount_secondary, 24);
        sViewsWithIds.put(R.id.viewDividerMembers, 25);
        sViewsWithIds.put(R.id.rv_members, 26);
        sViewsWithIds.put(R.id.container_unverifiedMembers, 27);
        sViewsWithIds.put(R.id.tv_unverifiedMembersCount, 28);
        sViewsWithIds.put(R.id.ibUnverifiedInfo, 29);
        sViewsWithIds.put(R.id.viewDividerUnverifiedMembers, 30);
        sViewsWithIds.put(R.id.rv_unverifiedMembers, 31);
        sViewsWithIds.put(R.id.ivHiddenMembers, 32);
        sViewsWithIds.put(R.id.compose_view, 33);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGenericGroupTabAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at 0, the wrapper at 1, the included binding at 2, and ids 3 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentGenericGroupTabAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included hostLayout, which onFieldChange receives as id 0. Casts
        // follow the table, for example slot 2 becomes hostLayout and slot 33 becomes composeView.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.norsatia.databinding.FragmentFriendsItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.norsatia.widget.ExpandableTextLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (com.google.android.material.divider.MaterialDivider) bindings[30]
            );
        // Makes this binding the container of hostLayout, so a rebind that the child requests is
        // routed through this binding's scheduling.
        this.setContainedBinding(this.hostLayout);
        // Clears the mapping tag on the include wrapper, because it has no id entry in the table
        // and was found by tag.
        this.hostLayoutWrapper.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the full-refresh flag 0x2 and overwrites the child-change flag 0x1, since
                // a full pass covers both.
                mDirtyFlags = 0x2L;
        }
        // The included item is invalidated as well, so a full refresh also reaches its views.
        hostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (hostLayout.hasPendingBindings()) {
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
        // Gives the included binding the same owner, so both stop and resume observing at the same
        // lifecycle points.
        this.hostLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is hostLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHostLayout((com.norsatia.databinding.FragmentFriendsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostLayout(com.norsatia.databinding.FragmentFriendsItemBinding HostLayout, int fieldId) {
        // Only BR._all, meaning the child reports that everything changed, sets flag 0x1 and
        // returns true so a rebind is requested. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child. A change raised while the child executes
            // then sets a fresh flag instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included item within this pass, because this binding
        // owns its scheduling.
        executeBindingsOn(hostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
