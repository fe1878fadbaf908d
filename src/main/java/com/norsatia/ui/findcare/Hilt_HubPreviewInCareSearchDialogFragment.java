/*
 * Overrides AbsDialogFragment's inject() so that HubPreviewInCareSearchDialogFragment gets its
 * dependencies through its own injector interface on the fragment component.
 */
package com.norsatia.ui.findcare;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects HubPreviewInCareSearchDialogFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_HubPreviewInCareSearchDialogFragment extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_HubPreviewInCareSearchDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Once the flag is set, later calls return at once; a component without this injector
    // interface makes the cast throw ClassCastException.
    if (!injected) {
      injected = true;
      ((HubPreviewInCareSearchDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHubPreviewInCareSearchDialogFragment(UnsafeCasts.<HubPreviewInCareSearchDialogFragment>unsafeCast(this));
    }
  }
}
