/*
 * Base for MembersNearbyPreviewFragment. inject looks up this fragment's component through
 * GeneratedComponentManagerHolder, casts it to the fragment's injector, and injects the fragment.
 * The flag flips before injecting, so only the first call to inject has any effect.
 */
package com.norsatia.ui.nearbynotif;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_MembersNearbyPreviewFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_MembersNearbyPreviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MembersNearbyPreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMembersNearbyPreviewFragment(UnsafeCasts.<MembersNearbyPreviewFragment>unsafeCast(this));
    }
  }
}
