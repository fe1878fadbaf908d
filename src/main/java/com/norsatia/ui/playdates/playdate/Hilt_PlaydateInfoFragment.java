/*
 * Fills PlaydateInfoFragment's injected fields by casting this instance to
 * GeneratedComponentManagerHolder, taking its component as PlaydateInfoFragment_GeneratedInjector
 * and passing itself in.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaydateInfoFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PlaydateInfoFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PlaydateInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so any further call to inject is a no-op.
      injected = true;
      ((PlaydateInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaydateInfoFragment(UnsafeCasts.<PlaydateInfoFragment>unsafeCast(this));
    }
  }
}
