/*
 * Builds the layout_calendar binding, whose root is the card view and whose only id'd view is the
 * button. mapBindings fills a two-slot array, which the constructor passes on as button and card.
 * The binding has no variables, so the dirty flag, set at construction and cleared by
 * executeBindings, is the only state that changes.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class LayoutCalendarBindingImpl extends LayoutCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // layout_calendar includes no nested binding layouts.
    sIncludes = null;
    // Slots 1 to 1 plus the root at 0 account for the count of 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.connect_calendar_btn, 1);
  }

  /**
   * -1 has every bit set, so a pass is pending from the moment the object exists. The field is
   * initialised right after super returns, before invalidateAll runs in the constructor body.
   */
  private long mDirtyFlags = -1;
  public LayoutCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the button and slot 0, the root, is the card. Unlike the other bindings, no
    // separate root field exists, because the root is itself a public field.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      );
    // Clears the root's mapping tag through the card field, because the card and the root are the
    // same view.
    this.connectCalendarCard.setTag(null);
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
      // No expressions exist, so the pass only clears the flag and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them and always reports true, because the layout
    // has no variables.
    return true;
  }
}
