/*
 * Gives PlaydatesListFragment its field injection: inject() casts the object to
 * GeneratedComponentManagerHolder, treats its component as PlaydatesListFragment_GeneratedInjector
 * and passes itself in.
 */
package com.norsatia.ui.findcare;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaydatesListFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PlaydatesListFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PlaydatesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so every later inject() returns at once.
      injected = true;
      ((PlaydatesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaydatesListFragment(UnsafeCasts.<PlaydatesListFragment>unsafeCast(this));
    }
  }
}
