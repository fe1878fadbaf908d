/*
 * Overrides inject() so that NearbyMembersFragment is injected through its own injector interface
 * on the fragment component.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_NearbyMembersFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_NearbyMembersFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run; the casts throw ClassCastException if the object or
    // its component lacks the expected interface.
    if (!injected) {
      injected = true;
      ((NearbyMembersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearbyMembersFragment(UnsafeCasts.<NearbyMembersFragment>unsafeCast(this));
    }
  }
}
