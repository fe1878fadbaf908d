/*
 * Fills NotificationsFragment's injected fields by asking the component reached through
 * GeneratedComponentManagerHolder for its NotificationsFragment_GeneratedInjector and handing it
 * this fragment.
 */
package com.norsatia.ui.profile;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_NotificationsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_NotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection run only once, even when the fragment is attached again.
    if (!injected) {
      // Set before the injector runs, so a throw from it is not retried.
      injected = true;
      ((NotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }
}
