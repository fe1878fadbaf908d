/*
 * Binds a popup layout whose root ConstraintLayout holds a card that embeds
 * request_and_message_layout, and exposes the card's views and the included binding as fields. The
 * public constructor maps the inflated tree into a six-slot array. The private constructor casts
 * each slot into a base class field, and invalidateAll then schedules the first pass. A rebind has
 * no expressions of its own: it clears the dirty bits and hands the work to the included binding.
 * That binding is also tied to this one for the lifecycle owner and for pending-state checks.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.BR;
import com.norsatia.R;

public class PopupAvailablePlaydateSearchResultBindingImpl extends PopupAvailablePlaydateSearchResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has six slots: 0 is the root, 1 is the card that hosts the include, 2 is the
    // included binding, and 3 to 5 are the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1 contains the include; mapBindings binds it as request_and_message_layout
    // and stores that binding in slot 2, which the constructor passes up as care.
    sIncludes.setIncludes(1, 
            new String[] {"request_and_message_layout"},
            new int[] {2},
            new int[] {R.layout.request_and_message_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView_playdateKids, 3);
    sViewsWithIds.put(R.id.tv_userInfo, 4);
    sViewsWithIds.put(R.id.iv_userAvatar, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Dirty flags: 0x1L = included "care" layout changed, 0x2L = invalidate all
  private long mDirtyFlags = -1;
  public PopupAvailablePlaydateSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must finish before any field can be assigned, so this constructor delegates
    // through this().
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PopupAvailablePlaydateSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.norsatia.databinding.RequestAndMessageLayoutBinding) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Makes this binding the parent of care, so the child's rebind requests go through here and
    // executeBindings can run it.
    setContainedBinding(this.care);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The card is found by its binding tag rather than by id, so its tag is cleared along with the
    // root's.
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1L bit is folded into the full refresh.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full refresh also redraws its views.
    care.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside this binding's lock, and it reports its own pending state.
    if (care.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    care.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one declared (count 1 in the constructor), so any other id
        // falls through to false.
        return onChangeCare((com.norsatia.databinding.RequestAndMessageLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCare(com.norsatia.databinding.RequestAndMessageLayoutBinding Care, int fieldId) {
    // Only a BR._all change marks the include dirty; any other property id is reported as
    // unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the child pass, so a change raised while care rebinds leaves a
    // fresh bit set instead of being wiped.
    executeBindingsOn(care);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is accepted and the value is ignored.
    return true;
  }
}
