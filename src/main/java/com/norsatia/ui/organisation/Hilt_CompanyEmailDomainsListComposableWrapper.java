/*
 * Defers field injection for the activity until its context is ready. The constructor registers a
 * listener that calls inject. inject then asks the component held by this object for its injector
 * and passes the activity in, and a flag limits this to one run per instance.
 */
package com.norsatia.ui.organisation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanyEmailDomainsListComposableWrapper extends AbsActivity {
  /**
   * Guards inject so that repeated context callbacks or direct calls inject only once.
   */
  private boolean injected = false;

  Hilt_CompanyEmailDomainsListComposableWrapper() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector runs, so if injection throws, a later call does not
      // try again; the cast of this needs the runtime object to implement
      // GeneratedComponentManagerHolder, otherwise a ClassCastException is thrown.
      injected = true;
      ((CompanyEmailDomainsListComposableWrapper_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCompanyEmailDomainsListComposableWrapper(UnsafeCasts.<CompanyEmailDomainsListComposableWrapper>unsafeCast(this));
    }
  }
}
