/*
 * Injects HubListingFragment on the first inject() call only, casting the object to
 * GeneratedComponentManagerHolder to reach its HubListingFragment_GeneratedInjector; the injected
 * flag keeps later calls from injecting twice.
 */
package com.norsatia.ui.hubs;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_HubListingFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_HubListingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HubListingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHubListingFragment(UnsafeCasts.<HubListingFragment>unsafeCast(this));
    }
  }
}
