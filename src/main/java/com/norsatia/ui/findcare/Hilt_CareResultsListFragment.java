/*
 * Overrides inject() so that CareResultsListFragment is filled in through its own injector
 * interface on the fragment component.
 */
package com.norsatia.ui.findcare;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CareResultsListFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_CareResultsListFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_CareResultsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits this to one injection; either cast throws ClassCastException if the expected
    // interface is missing.
    if (!injected) {
      injected = true;
      ((CareResultsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCareResultsListFragment(UnsafeCasts.<CareResultsListFragment>unsafeCast(this));
    }
  }
}
