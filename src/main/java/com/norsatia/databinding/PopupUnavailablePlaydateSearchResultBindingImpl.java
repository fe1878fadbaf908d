/*
 * Binds the popup layout for the unavailable case: a root ConstraintLayout and seven id-mapped
 * views are handed to the base class fields. The views are a card, a kids list, an empty-list
 * text, an avatar, user info, an inner row and a message button. The layout declares no
 * expressions or variables. A rebind therefore only clears the dirty flag, and the binding's real
 * work is the one-time lookup of views.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class PopupUnavailablePlaydateSearchResultBindingImpl extends PopupUnavailablePlaydateSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no includes here, so mapBindings gets null plus the id table below.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id gets its own slot; for example, R.id.button_message maps to 7, so bindings[7]
    // becomes buttonMessage, the first view argument after the field count.
    sViewsWithIds.put(R.id.root_card_View, 1);
    sViewsWithIds.put(R.id.recyclerView_playdateKids, 2);
    sViewsWithIds.put(R.id.tv_noKids, 3);
    sViewsWithIds.put(R.id.iv_userAvatar, 4);
    sViewsWithIds.put(R.id.tv_userInfo, 5);
    sViewsWithIds.put(R.id.linearLayout4, 6);
    sViewsWithIds.put(R.id.button_message, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll sets the single 0x1L bit.
   */
  private long mDirtyFlags = -1;
  public PopupUnavailablePlaydateSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PopupUnavailablePlaydateSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no case to handle.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Here rootCardView is found by id, so only the root's tag needs clearing.
    this.rootLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
