/*
 * Builds the weekly availability binding and keeps the included calendar binding in step with it.
 * The constructor registers lCalendar as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so the outer screen and the calendar
 * are invalidated, checked and rebound together. Only the root and an inner linear layout are
 * bound here, and no variable is stored.
 */
package com.norsatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsatia.BR;
import com.norsatia.R;

public class ActivityWeeklyAvailabilityBindingImpl extends ActivityWeeklyAvailabilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view at slot 1, and its binding, created from
    // R.layout.layout_calendar, goes to slot 3.
    sIncludes.setIncludes(1,
      new String[] {"layout_calendar"},
      new int[] {3},
      new int[] {R.layout.layout_calendar});
    // 4 slots: the root at 0, bound wrappers, included bindings and the views with ids.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.availability_setup_layout, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1;
  public ActivityWeeklyAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWeeklyAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves one observed-field slot, which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (com.norsatia.databinding.LayoutCalendarBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      );
    setContainedBinding(this.lCalendar);
    this.setWeeklyAvailabilityRootVw.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind flag, while 0x1 is left for changes on local field 0.
        mDirtyFlags = 0x2L;
    }
    lCalendar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the calendar alone is enough to report pending bindings.
    if (lCalendar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.lCalendar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the calendar's pending bindings within this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(lCalendar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
