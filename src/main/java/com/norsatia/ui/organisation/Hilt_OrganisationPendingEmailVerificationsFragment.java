/*
 * Connects AbsFragment's inject hook to Hilt. The component held by this fragment is cast to its
 * injector interface and fills the fields of OrganisationPendingEmailVerificationsFragment.
 */
package com.norsatia.ui.organisation;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_OrganisationPendingEmailVerificationsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_OrganisationPendingEmailVerificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first inject call reaches the component; the flag skips every later one.
    if (!injected) {
      injected = true;
      ((OrganisationPendingEmailVerificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrganisationPendingEmailVerificationsFragment(UnsafeCasts.<OrganisationPendingEmailVerificationsFragment>unsafeCast(this));
    }
  }
}
