/*
 * Injects SearchCareFragment's fields through the component of the object itself; only an instance
 * whose runtime class is both a GeneratedComponentManagerHolder and a SearchCareFragment gets past
 * the casts without a ClassCastException.
 */
package com.norsatia.ui.findcare;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchCareFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_SearchCareFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_SearchCareFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchCareFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchCareFragment(UnsafeCasts.<SearchCareFragment>unsafeCast(this));
    }
  }
}
