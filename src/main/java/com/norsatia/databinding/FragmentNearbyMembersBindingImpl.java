/*
 * Finds the eleven views of the nearby members layout in one pass with mapBindings and passes
 * them, cast to their types, to the parent in its parameter order, then schedules a first rebind.
 * The root is itself a named field here, so no separate root view field is kept. No variables or
 * observed fields exist, so setVariable, onFieldChange and executeBindings do no view work.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.R;

public class FragmentNearbyMembersBindingImpl extends FragmentNearbyMembersBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 10 come from this table and slot 0 is the root; tvTitle takes 1, and bindings[1]
    // is the last TextView passed to the parent.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvCommFinderHint, 2);
    sViewsWithIds.put(R.id.pbLoading, 3);
    sViewsWithIds.put(R.id.rvParentsNearby, 4);
    sViewsWithIds.put(R.id.llUnverifiedUsersTitle, 5);
    sViewsWithIds.put(R.id.ibUnverifiedInfo, 6);
    sViewsWithIds.put(R.id.rvUnverifiedParentsNearby, 7);
    sViewsWithIds.put(R.id.btnSeeAllNearbyParents, 8);
    sViewsWithIds.put(R.id.shadow, 9);
    sViewsWithIds.put(R.id.compose_view, 10);
  }

  public FragmentNearbyMembersBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentNearbyMembersBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root's inflation tag is cleared through this field because bindings[0] is the root;
    // setRootTag then records this binding on the root view.
    this.llCommunityFinder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every variable id is reported as accepted, though nothing is stored.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
