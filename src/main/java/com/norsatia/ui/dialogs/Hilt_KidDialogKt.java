/*
 * Overrides AbsDialogFragment's inject() to fill KidDialogKt through its own injector interface on
 * the fragment component.
 */
package com.norsatia.ui.dialogs;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects KidDialogKt's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_KidDialogKt extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_KidDialogKt() {
    super();
  }

  @Override
  protected void inject() {
    // The flag stops a second injection; the cast throws ClassCastException if the component lacks
    // this injector interface.
    if (!injected) {
      injected = true;
      ((KidDialogKt_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKidDialogKt(UnsafeCasts.<KidDialogKt>unsafeCast(this));
    }
  }
}
