/*
 * Concrete binding for profile_kids_card, whose root is a HorizontalScrollView rather than a
 * ConstraintLayout. Three ids map to slots 1 to 3 and are cast into the base fields. With no
 * expressions, a rebind only clears the one dirty bit.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ProfileKidsCardBindingImpl extends ProfileKidsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.kids_card_layout, 1);
    sViewsWithIds.put(R.id.addKidBtn, 2);
    sViewsWithIds.put(R.id.kidsViewLayout, 3);
  }
  @NonNull
  private final android.widget.HorizontalScrollView rootLayout;

  private long mDirtyFlags = -1;
  public ProfileKidsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus kids_card_layout, addKidBtn and kidsViewLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProfileKidsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes addKidBtn before the two layouts.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      );
    // The root cast must match the layout's top view type, here HorizontalScrollView, or it throws
    // ClassCastException.
    this.rootLayout = (android.widget.HorizontalScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass, and executeBindings then resets the flag to 0.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
