/*
 * Connects AbsFragment's inject hook to Hilt. This fragment's component, cast to its injector
 * interface, fills the fields of OrganisationAddMembersFragment.
 */
package com.norsatia.ui.organisation;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_OrganisationAddMembersFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_OrganisationAddMembersFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; the flag turns later calls into no-ops.
    if (!injected) {
      injected = true;
      ((OrganisationAddMembersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrganisationAddMembersFragment(UnsafeCasts.<OrganisationAddMembersFragment>unsafeCast(this));
    }
  }
}
