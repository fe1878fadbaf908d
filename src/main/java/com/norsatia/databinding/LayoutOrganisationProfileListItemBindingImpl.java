/*
 * Binds the organisation list row by mapping the inflated tree into a five-slot array and passing
 * the four child views to the parent in the parent's parameter order. The dirty flag starts at -1,
 * is reset to 0x1 by the constructor's invalidateAll, and drops to 0 when executeBindings runs.
 * Since nothing is bound, that pass changes no view.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutOrganisationProfileListItemBindingImpl extends LayoutOrganisationProfileListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 plus the root at 0 account for the count of 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_organisationPicture, 1);
    sViewsWithIds.put(R.id.tv_organisationTitle, 2);
    sViewsWithIds.put(R.id.tv_organisationDescription, 3);
    sViewsWithIds.put(R.id.ivChevron, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 has every bit set; the constructor replaces it with 0x1 before it returns.
   */
  private long mDirtyFlags = -1;
  public LayoutOrganisationProfileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutOrganisationProfileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is the chevron from slot 4, the picture from 1, the description from 3 and the title
    // from 2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Accepts any variable id and reports it as set, storing nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
