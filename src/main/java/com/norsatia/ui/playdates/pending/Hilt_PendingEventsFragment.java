/*
 * Overrides AbsFragment's inject hook. The fragment is cast to a component holder, and the
 * component is cast to PendingEventsFragment's injector interface.
 */
package com.norsatia.ui.playdates.pending;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PendingEventsFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PendingEventsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PendingEventsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((PendingEventsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPendingEventsFragment(UnsafeCasts.<PendingEventsFragment>unsafeCast(this));
    }
  }
}
