/*
 * Creates the concrete binding for the events tab by walking the inflated tree once and filing
 * each view that has an id into a numbered slot of an array. The static id table assigns the
 * slots, mapBindings fills a 12-slot array with the root at slot 0, and the private constructor
 * casts the slots into the base class fields. The binding has no variables and observes no fields,
 * so its rebind cycle only sets and clears a dirty-flag word.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentGenericGroupTabEventsBindingImpl extends FragmentGenericGroupTabEventsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 11 because slot 0 is the root. Renumbering a slot here means changing
    // the matching bindings[n] cast in the private constructor.
    sViewsWithIds.put(R.id.layout_eventsSubactions, 1);
    sViewsWithIds.put(R.id.tv_eventsCount, 2);
    sViewsWithIds.put(R.id.button_createEvent, 3);
    sViewsWithIds.put(R.id.events_divider, 4);
    sViewsWithIds.put(R.id.rv_activeEvents, 5);
    sViewsWithIds.put(R.id.section_pastEvents, 6);
    sViewsWithIds.put(R.id.divider_pastEvents, 7);
    sViewsWithIds.put(R.id.rv_pastEvents, 8);
    sViewsWithIds.put(R.id.section_draftEvents, 9);
    sViewsWithIds.put(R.id.divider_draftEvents, 10);
    sViewsWithIds.put(R.id.rv_draftEvents, 11);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentGenericGroupTabEventsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 passed here is the 11 table entries plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentGenericGroupTabEventsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order. For example,
    // buttonCreateEvent comes first but reads slot 3, because button_createEvent was put at 3. The
    // leading 0 registers no observable fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.divider.MaterialDivider) bindings[10]
        , (com.google.android.material.divider.MaterialDivider) bindings[7]
        , (com.google.android.material.divider.MaterialDivider) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the flags start dirty and a rebind is scheduled once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The lock keeps this write from interleaving with executeBindings
        // clearing the flags.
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
      // Returns true for any id and stores nothing, since this binding holds no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to write into views, so a rebind only clears the flags, which
      // turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 as soon as
   * construction finishes.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
