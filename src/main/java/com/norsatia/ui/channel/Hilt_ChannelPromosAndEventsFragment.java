/*
 * Overrides inject() so that ChannelPromosAndEventsFragment is injected through its own injector
 * interface on the fragment component.
 */
package com.norsatia.ui.channel;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_ChannelPromosAndEventsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_ChannelPromosAndEventsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls do nothing once the flag is set; either cast throws ClassCastException if the
    // object or its component lacks the interface.
    if (!injected) {
      injected = true;
      ((ChannelPromosAndEventsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelPromosAndEventsFragment(UnsafeCasts.<ChannelPromosAndEventsFragment>unsafeCast(this));
    }
  }
}
