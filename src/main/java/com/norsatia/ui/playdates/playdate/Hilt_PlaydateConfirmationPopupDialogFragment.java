/*
 * Overrides the dialog base's inject hook. The first call finds this instance's component through
 * GeneratedComponentManagerHolder and hands the fragment to its
 * PlaydateConfirmationPopupDialogFragment_GeneratedInjector, which fills the injected fields.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaydateConfirmationPopupDialogFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PlaydateConfirmationPopupDialogFragment extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_PlaydateConfirmationPopupDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so every later call does nothing, even if this
      // one throws.
      injected = true;
      ((PlaydateConfirmationPopupDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaydateConfirmationPopupDialogFragment(UnsafeCasts.<PlaydateConfirmationPopupDialogFragment>unsafeCast(this));
    }
  }
}
