/*
 * Connects AbsFragment's inject hook to Hilt. The component obtained from this fragment injects
 * OrganisationFragment through its injector interface.
 */
package com.norsatia.ui.organisation;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_OrganisationFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_OrganisationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first inject call on this instance.
    if (!injected) {
      injected = true;
      ((OrganisationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrganisationFragment(UnsafeCasts.<OrganisationFragment>unsafeCast(this));
    }
  }
}
