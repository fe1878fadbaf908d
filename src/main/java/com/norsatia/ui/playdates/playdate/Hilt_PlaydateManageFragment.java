/*
 * Sets PlaydateManageFragment's injected fields through this instance's component, which is
 * reached by casting to GeneratedComponentManagerHolder and is used as its injector.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaydateManageFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PlaydateManageFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PlaydateManageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Because the flag is set first, each instance is injected at most once.
      injected = true;
      ((PlaydateManageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaydateManageFragment(UnsafeCasts.<PlaydateManageFragment>unsafeCast(this));
    }
  }
}
