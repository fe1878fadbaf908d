/*
 * Concrete binding for profile_card. A table from view ids to slots drives mapBindings over the
 * inflated tree, and the constructor casts each slot into the matching base class field. No
 * expressions or variables are declared, so invalidateAll only marks a single dirty bit and
 * requests a rebind. executeBindings then simply clears that bit under the lock.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ProfileCardBindingImpl extends ProfileCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nothing is included, so no nested bindings are created.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow the listed order, with 0 kept for the root; for example, karma_points
    // sits at 4 and becomes karmaPoints, a MaterialTextView.
    sViewsWithIds.put(R.id.container_profileInfo, 1);
    sViewsWithIds.put(R.id.profile_info, 2);
    sViewsWithIds.put(R.id.karma_points_layout, 3);
    sViewsWithIds.put(R.id.karma_points, 4);
    sViewsWithIds.put(R.id.network_size_layout, 5);
    sViewsWithIds.put(R.id.network_size, 6);
    sViewsWithIds.put(R.id.groups_size_layout, 7);
    sViewsWithIds.put(R.id.groups_size, 8);
    sViewsWithIds.put(R.id.container_profileBadges, 9);
    sViewsWithIds.put(R.id.rv_organisations, 10);
    sViewsWithIds.put(R.id.edit_profile, 11);
    sViewsWithIds.put(R.id.message, 12);
    sViewsWithIds.put(R.id.support_badge, 13);
    sViewsWithIds.put(R.id.message_support, 14);
    sViewsWithIds.put(R.id.edit_profile_support, 15);
    sViewsWithIds.put(R.id.userProfileImageVw, 16);
    sViewsWithIds.put(R.id.usernameTxtVw, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reports pending work even before invalidateAll narrows it to
   * 0x1L.
   */
  private long mDirtyFlags = -1;
  public ProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the 17 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The casts follow the base constructor's parameter order, so a new view
    // must be added in both places with a matching slot.
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root had its binding tag cleared; the other views are reached by id, not by tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the library rather than running it inline.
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
    // With no observed fields, there is nothing to react to.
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
    // Accepts any id without storing the value.
    return true;
  }
}
