/*
 * Overrides AbsDialogFragment's inject() so that ChannelNewMessageDialogFragment is filled in
 * through its own injector interface from the fragment component.
 */
package com.norsatia.ui.channel;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ChannelNewMessageDialogFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_ChannelNewMessageDialogFragment extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_ChannelNewMessageDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // After the first call the flag short-circuits; a component without this injector interface
    // makes the cast throw ClassCastException.
    if (!injected) {
      injected = true;
      ((ChannelNewMessageDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChannelNewMessageDialogFragment(UnsafeCasts.<ChannelNewMessageDialogFragment>unsafeCast(this));
    }
  }
}
