/*
 * Connects AbsFragment's inject hook to Hilt. The fragment's component, cast to its injector
 * interface, fills the fields of OrganisationUploadCSVFragment.
 */
package com.norsatia.ui.organisation;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_OrganisationUploadCSVFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_OrganisationUploadCSVFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns every inject call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((OrganisationUploadCSVFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrganisationUploadCSVFragment(UnsafeCasts.<OrganisationUploadCSVFragment>unsafeCast(this));
    }
  }
}
