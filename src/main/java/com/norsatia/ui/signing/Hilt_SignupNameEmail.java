/*
 * Injects a SignupNameEmail activity's dependencies a single time, once its context is available.
 * The constructor adds a context-available listener that calls inject(). inject() sets the
 * injected flag before injecting, so further calls are no-ops. It then casts this to
 * GeneratedComponentManagerHolder and passes the activity to SignupNameEmail_GeneratedInjector
 * through its component.
 */
package com.norsatia.ui.signing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SignupNameEmail extends AbsActivity {
  private boolean injected = false;

  Hilt_SignupNameEmail() {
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
      injected = true;
      ((SignupNameEmail_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSignupNameEmail(UnsafeCasts.<SignupNameEmail>unsafeCast(this));
    }
  }
}
