/*
 * Finds the six views of the nearby members preview layout, the root plus five with ids, in one
 * walk of the tree and schedules a first rebind. With no variables or observed fields,
 * executeBindings only clears the dirty state.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.R;

public class FragmentMembersNearbyPreviewBindingImpl extends FragmentMembersNearbyPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The slot numbers are the indexes mapBindings fills; container_newMembersNearby takes 1, and
    // bindings[1] is then cast to LinearLayout for containerNewMembersNearby.
    sViewsWithIds.put(R.id.container_newMembersNearby, 1);
    sViewsWithIds.put(R.id.tv_membersNearbyCount, 2);
    sViewsWithIds.put(R.id.rv_membersNearby, 3);
    sViewsWithIds.put(R.id.button_seeAllNearby, 4);
    sViewsWithIds.put(R.id.bottom_shadow, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMembersNearbyPreviewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 is the root's slot 0 plus the five slots in sViewsWithIds, so bottom_shadow
    // at 5 is the last index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMembersNearbyPreviewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty field starts at all ones from its initializer; this sets it to 0x1,
        // requestRebind asks for executeBindings to run, which sets it to 0, and
        // hasPendingBindings reports true until then.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
