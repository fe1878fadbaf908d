/*
 * Overrides inject() so that ChannelInfoFragment is injected through its own injector interface on
 * the fragment component.
 */
package com.norsatia.ui.channel;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_ChannelInfoFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_ChannelInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops; either cast throws ClassCastException if the object
    // or its component lacks the expected interface.
    if (!injected) {
      injected = true;
      ((ChannelInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelInfoFragment(UnsafeCasts.<ChannelInfoFragment>unsafeCast(this));
    }
  }
}
