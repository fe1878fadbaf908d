/*
 * Base for UpcomingEventsListFragment. inject casts this fragment to a
 * GeneratedComponentManagerHolder and uses its component as the injector for this fragment type,
 * which fills in the fragment's fields. The flag is set first, so any repeated call returns
 * without injecting again.
 */
package com.norsatia.ui.inbox;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UpcomingEventsListFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_UpcomingEventsListFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_UpcomingEventsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UpcomingEventsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpcomingEventsListFragment(UnsafeCasts.<UpcomingEventsListFragment>unsafeCast(this));
    }
  }
}
