/*
 * Creates the concrete binding for the requests tab. It walks the inflated tree once and puts each
 * view with an id into its assigned slot of a 10-entry array, with the root at slot 0. The static
 * table maps ids to slots, and the private constructor casts those slots into the base fields in
 * the base constructor's parameter order. With no variables or observed fields, binding work
 * consists of setting and clearing a dirty flag.
 */
package com.norsatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public class FragmentGenericGroupTabRequestsBindingImpl extends FragmentGenericGroupTabRequestsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers 1 to 9 must match the bindings[n] indexes used in the private constructor.
    sViewsWithIds.put(R.id.tv_requestCount, 1);
    sViewsWithIds.put(R.id.button_postCareRequest, 2);
    sViewsWithIds.put(R.id.button_hint, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.container_requestHint, 5);
    sViewsWithIds.put(R.id.tv_requestHint, 6);
    sViewsWithIds.put(R.id.button_requestHintHide, 7);
    sViewsWithIds.put(R.id.tv_noPendingEvents, 8);
    sViewsWithIds.put(R.id.rv_careRequests, 9);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentGenericGroupTabRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 here is the 9 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentGenericGroupTabRequestsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, buttonHint is the first view argument but reads bindings[3], since button_hint
    // was put at slot 3. A mismatched cast fails with ClassCastException at construction.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.divider.MaterialDivider) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Drops the root's existing tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the binding dirty, and the lock pairs with the one in executeBindings.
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
      // Returns true for every variable id without keeping the value, because the binding defines
      // no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 completes a rebind because there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start value is overwritten with 1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
