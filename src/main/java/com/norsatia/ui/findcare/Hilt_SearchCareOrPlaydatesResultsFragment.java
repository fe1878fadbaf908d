/*
 * Injects SearchCareOrPlaydatesResultsFragment once: inject() fetches the component through
 * GeneratedComponentManagerHolder and calls injectSearchCareOrPlaydatesResultsFragment with
 * itself.
 */
package com.norsatia.ui.findcare;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchCareOrPlaydatesResultsFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_SearchCareOrPlaydatesResultsFragment extends AbsFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SearchCareOrPlaydatesResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls return at once; nothing here resets the flag.
    if (!injected) {
      injected = true;
      ((SearchCareOrPlaydatesResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchCareOrPlaydatesResultsFragment(UnsafeCasts.<SearchCareOrPlaydatesResultsFragment>unsafeCast(this));
    }
  }
}
