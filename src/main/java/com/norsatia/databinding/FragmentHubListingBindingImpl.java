/*
 * Creates the concrete binding for the hub listing. It fills a 4-slot view array from the inflated
 * tree and casts each slot into a base field. Unlike the other layouts, the root at slot 0 is
 * itself a field, rootHubs, so no separate root reference is kept. The binding holds no variables,
 * so its rebind cycle only sets and clears a dirty flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentHubListingBindingImpl extends FragmentHubListingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 only, because the root, rootHubs, is always slot 0 and needs no table entry.
    sViewsWithIds.put(R.id.tvRootHubsTitle, 1);
    sViewsWithIds.put(R.id.rvHubs, 2);
    sViewsWithIds.put(R.id.compose_view, 3);
  }

  public FragmentHubListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 equals the three mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHubListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor. composeView is first but reads bindings[3],
    // because compose_view was put at 3.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // rootHubs is the root view here, so clearing its tag clears the root's tag before setRootTag
    // attaches this binding.
    this.rootHubs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind after marking bit 0 dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any id yields true and nothing is stored, as there are no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only binding work is resetting the flags, which makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
