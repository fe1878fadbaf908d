/*
 * Overrides inject() so that CommunityFinderUserFragment gets its dependencies through its own
 * injector interface on the fragment component.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_CommunityFinderUserFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_CommunityFinderUserFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Once the flag is set, repeat calls return at once; either cast throws ClassCastException if
    // the expected interface is missing.
    if (!injected) {
      injected = true;
      ((CommunityFinderUserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommunityFinderUserFragment(UnsafeCasts.<CommunityFinderUserFragment>unsafeCast(this));
    }
  }
}
