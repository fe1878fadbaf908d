/*
 * Creates the concrete binding for the ID verification dialog. It walks the inflated tree once,
 * placing each view that has an id in a 10-slot array with the ConstraintLayout root at slot 0.
 * The private constructor casts each slot to the type the base field expects. No variables or
 * observed fields exist, so binding reduces to setting and clearing a dirty flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentIdVerificationDialogBindingImpl extends FragmentIdVerificationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 pair with the bindings[n] casts in the private constructor, and slot 0 is left
    // for the root.
    sViewsWithIds.put(R.id.materialCardView2, 1);
    sViewsWithIds.put(R.id.iv_badge, 2);
    sViewsWithIds.put(R.id.materialCardView5, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_badgeDescription, 5);
    sViewsWithIds.put(R.id.tv_legalName, 6);
    sViewsWithIds.put(R.id.button_readMore, 7);
    sViewsWithIds.put(R.id.materialTextView7, 8);
    sViewsWithIds.put(R.id.materialCardView6, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentIdVerificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 counts the nine table entries and the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentIdVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base constructor order, not slot order. buttonReadMore is first but reads bindings[7],
    // matching button_readMore's slot, and a wrong cast would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.view.View) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends construction dirty with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, guarded by the same lock as executeBindings.
        mDirtyFlags = 0x1L;
    }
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
      // Returns true for any id and ignores the value, since there are no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views need updating, so clearing the flags ends the rebind.
      mDirtyFlags = 0;
    }
  }
  /**
   * The initial all-ones value lasts only until invalidateAll sets it to 1 in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
