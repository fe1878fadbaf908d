/*
 * Builds the settings binding by mapping the inflated tree into twenty slots and casting each slot
 * to the parent's matching field, with the root linear layout kept at slot 0. Slot numbers follow
 * the id table, not the parent's alphabetical parameter order. So the constructor reads them out
 * of sequence, for example composeView from slot 19 before container1 from slot 2. There are no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind was
 * requested.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 19 plus the root at 0 account for the count of 20.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container_1, 2);
    sViewsWithIds.put(R.id.container_faq, 3);
    sViewsWithIds.put(R.id.container_app_language, 4);
    sViewsWithIds.put(R.id.tv_language, 5);
    sViewsWithIds.put(R.id.container_send_feedback, 6);
    sViewsWithIds.put(R.id.container_links, 7);
    sViewsWithIds.put(R.id.container_2, 8);
    sViewsWithIds.put(R.id.disconnect_calender, 9);
    sViewsWithIds.put(R.id.divCalendar, 10);
    sViewsWithIds.put(R.id.container_communityFinder, 11);
    sViewsWithIds.put(R.id.container_notifications, 12);
    sViewsWithIds.put(R.id.container_3, 13);
    sViewsWithIds.put(R.id.container_rateOnGooglePlay, 14);
    sViewsWithIds.put(R.id.container_shareApp, 15);
    sViewsWithIds.put(R.id.container_logout, 16);
    sViewsWithIds.put(R.id.cv_deleteAccount, 17);
    sViewsWithIds.put(R.id.debugView, 18);
    sViewsWithIds.put(R.id.compose_view, 19);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1;
  public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 must stay one more than the highest slot in sViewsWithIds, so adding an id to the table
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot the id table assigns to that view; for instance,
    // containerLogout comes from slot 16 and tvLanguage from slot 5.
    super(bindingComponent, root, 0
      , (androidx.compose.ui.platform.ComposeView) bindings[19]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (com.google.android.material.card.MaterialCardView) bindings[17]
      , (android.view.View) bindings[18]
      , (android.widget.TextView) bindings[9]
      , (com.google.android.material.divider.MaterialDivider) bindings[10]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so executeBindings runs once after construction.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
