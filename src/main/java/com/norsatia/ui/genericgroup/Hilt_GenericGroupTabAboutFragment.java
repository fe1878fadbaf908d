/*
 * Hands GenericGroupTabAboutFragment to the injector obtained from its own component, at most once
 * per instance; inject() overrides the AbsFragment hook.
 */
package com.norsatia.ui.genericgroup;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_GenericGroupTabAboutFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_GenericGroupTabAboutFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Raised before the call, so a second inject() never injects again.
    if (!injected) {
      injected = true;
      ((GenericGroupTabAboutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericGroupTabAboutFragment(UnsafeCasts.<GenericGroupTabAboutFragment>unsafeCast(this));
    }
  }
}
