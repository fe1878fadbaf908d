/*
 * Injection base for GenericGroupTabEventsFragment: inject() looks up the component through
 * GeneratedComponentManagerHolder and asks it to inject the fragment, only on the first call.
 */
package com.norsatia.ui.genericgroup;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_GenericGroupTabEventsFragment extends AbsFragment {
  private boolean injected = false;

  /**
   * Package-private: only classes in this package can subclass it.
   */
  Hilt_GenericGroupTabEventsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GenericGroupTabEventsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericGroupTabEventsFragment(UnsafeCasts.<GenericGroupTabEventsFragment>unsafeCast(this));
    }
  }
}
