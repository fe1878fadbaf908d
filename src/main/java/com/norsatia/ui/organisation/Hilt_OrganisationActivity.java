/*
 * Injects OrganisationActivity once its context becomes available. A listener registered in the
 * constructor calls inject, which fetches the component from this object, casts it to the
 * activity's injector interface and hands over the activity; a flag keeps it to one injection.
 */
package com.norsatia.ui.organisation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrganisationActivity extends AbsActivity {
  /**
   * False until the first inject call and never reset afterwards.
   */
  private boolean injected = false;

  Hilt_OrganisationActivity() {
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
      // Set before injecting, so a failed injection is not retried on a later call.
      injected = true;
      ((OrganisationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectOrganisationActivity(UnsafeCasts.<OrganisationActivity>unsafeCast(this));
    }
  }
}
