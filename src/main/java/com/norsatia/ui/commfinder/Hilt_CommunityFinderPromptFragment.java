/*
 * Overrides AbsDialogFragment's inject() so that CommunityFinderPromptFragment is injected through
 * its own injector interface on the fragment component.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_CommunityFinderPromptFragment extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_CommunityFinderPromptFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag allows one injection only; a component missing this injector interface makes the
    // cast throw ClassCastException.
    if (!injected) {
      injected = true;
      ((CommunityFinderPromptFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommunityFinderPromptFragment(UnsafeCasts.<CommunityFinderPromptFragment>unsafeCast(this));
    }
  }
}
