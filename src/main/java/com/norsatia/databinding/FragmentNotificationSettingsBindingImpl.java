/*
 * Concrete binding for the notification settings screen. It locates sixteen id-tagged views under
 * a root ScrollView: checkboxes, phone and email fields, status texts, action buttons and two
 * containers. One call to mapBindings fills a 17-slot array, and the private constructor reorders
 * those slots into the base class's parameter order. No variables or expressions are bound, so the
 * dirty flag only records a pending rebind. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reads it, each while holding this instance's monitor.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so every view is found directly in this layout's tree.
    sIncludes = null;
    // Slots 1 to 16 plus the root at 0 account for the count of 17.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cb_allowPushNotifications, 1);
    sViewsWithIds.put(R.id.tv_pushNotificationsTip, 2);
    sViewsWithIds.put(R.id.button_openSettings, 3);
    sViewsWithIds.put(R.id.et_userPhoneNumber, 4);
    sViewsWithIds.put(R.id.tv_phoneStatus, 5);
    sViewsWithIds.put(R.id.button_addPhoneNumber, 6);
    sViewsWithIds.put(R.id.container_receiveSmsNotifications, 7);
    sViewsWithIds.put(R.id.cb_receiveSmsNotifications, 8);
    sViewsWithIds.put(R.id.tv_smsNotAvailable, 9);
    sViewsWithIds.put(R.id.button_contact, 10);
    sViewsWithIds.put(R.id.et_userEmail, 11);
    sViewsWithIds.put(R.id.tv_emailVerifyStatus, 12);
    sViewsWithIds.put(R.id.button_addEmail, 13);
    sViewsWithIds.put(R.id.container_emailNotificationCheckboxes, 14);
    sViewsWithIds.put(R.id.cb_receiveEmailNotification, 15);
    sViewsWithIds.put(R.id.cb_occasionalEmails, 16);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
   * any caller can see the binding.
   */
  private long mDirtyFlags = -1;
  public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the tree once and places each mapped view in its listed slot, with the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order does not follow slot order. For example, slot 13 (button_addEmail) is
    // passed first and slot 1 (cb_allowPushNotifications) fifth. Any new view needs both a slot
    // above and a position in this list.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[13]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.norsatia.widget.CustomCheckBox) bindings[1]
      , (com.norsatia.widget.CustomCheckBox) bindings[16]
      , (com.norsatia.widget.CustomCheckBox) bindings[15]
      , (com.norsatia.widget.CustomCheckBox) bindings[8]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      );
    // The root here is a ScrollView, unlike the LinearLayout roots of the other layouts.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole layout because it has no expressions to track
        // individually.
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
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write into the views, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it, because the layout declares no variables.
    return true;
  }
}
