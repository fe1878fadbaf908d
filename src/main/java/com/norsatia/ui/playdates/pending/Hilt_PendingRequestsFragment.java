/*
 * Overrides AbsFragment's inject hook. The fragment's component is reached through the holder cast
 * and then cast to PendingRequestsFragment's injector interface.
 */
package com.norsatia.ui.playdates.pending;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PendingRequestsFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PendingRequestsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PendingRequestsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Checks and sets the flag, so no second inject call on this instance reaches the component.
    if (!injected) {
      injected = true;
      ((PendingRequestsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPendingRequestsFragment(UnsafeCasts.<PendingRequestsFragment>unsafeCast(this));
    }
  }
}
