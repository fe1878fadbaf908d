/*
 * Base for InboxListFragment. inject reaches the fragment's component through
 * GeneratedComponentManagerHolder, casts that component to the fragment's injector, and has it
 * fill in this fragment. The flag is set before that call, so later calls do nothing.
 */
package com.norsatia.ui.inbox;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects InboxListFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_InboxListFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_InboxListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InboxListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInboxListFragment(UnsafeCasts.<InboxListFragment>unsafeCast(this));
    }
  }
}
