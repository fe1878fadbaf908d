/*
 * Concrete language selection binding that maps the toolbar and radio group into a 3-slot array,
 * passes them to the superclass and tracks one dirty flag. Construction ends with invalidateAll
 * requesting a pass. executeBindings only clears the flag, because nothing is bound by expression.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class ActivityLanguageSelectBindingImpl extends ActivityLanguageSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 2 plus the root at 0 account for the count of 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rgLanguages, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This initializer runs after super returns, and the constructor's invalidateAll then replaces
   * -1 with 0x1.
   */
  private long mDirtyFlags = -1;
  public ActivityLanguageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio group from slot 2 is passed before the toolbar from slot 1, to match the
    // superclass parameter order.
    super(bindingComponent, root, 0
      , (android.widget.RadioGroup) bindings[2]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's plain tag is cleared once mapping has read it, and this binding is stored on the
    // root under its own key.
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
    // With no observed fields, a change notification never requests a rebind.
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
    // Nothing is stored, and any variable id is reported as set.
    return true;
  }
}
