/*
 * Concrete binding for the add-phone-number-or-email dialog. It maps the root FrameLayout and
 * eight views found by id into a nine-slot array, casts them into the parent's fields, and keeps
 * one dirty bit. No variables or observables are bound, so a binding pass only clears that bit.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class DialogFragmentAddPhoneNumberOrEmailBindingImpl extends DialogFragmentAddPhoneNumberOrEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 plus the root at 0 account for the count of 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.countryCodePicker, 3);
    sViewsWithIds.put(R.id.et_userPhoneNumberOrEmail, 4);
    sViewsWithIds.put(R.id.tv_smsNotAvailable, 5);
    sViewsWithIds.put(R.id.button_resend, 6);
    sViewsWithIds.put(R.id.button_cancel, 7);
    sViewsWithIds.put(R.id.button_primary, 8);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1, with all 64 bits set, and the constructor's invalidateAll narrows it to 0x1;
   * either value counts as pending.
   */
  private long mDirtyFlags = -1;
  public DialogFragmentAddPhoneNumberOrEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFragmentAddPhoneNumberOrEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are in the parent's parameter order: buttonCancel comes first from slot 7,
    // buttonPrimary from slot 8, buttonResend from slot 6, and so on down to tvSmsNotAvailable
    // from slot 5.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.hbb20.CountryCodePicker) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
    // The root is cast to FrameLayout, so the layout's top element must be one.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after the fields and root tag are set, so the first pass sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it at once.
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
      // Nothing is written to the views, so the pass ends by clearing the flag, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
