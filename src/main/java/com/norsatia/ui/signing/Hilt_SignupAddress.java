/*
 * Injects a SignupAddress activity's dependencies once, when its context first becomes available.
 * The constructor registers a listener that calls inject(). inject() flips the injected flag
 * before anything else, so later calls return at once. It then casts this to
 * GeneratedComponentManagerHolder and passes the activity to the component's
 * SignupAddress_GeneratedInjector method.
 */
package com.norsatia.ui.signing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SignupAddress extends AbsActivity {
  private boolean injected = false;

  Hilt_SignupAddress() {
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
      ((SignupAddress_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSignupAddress(UnsafeCasts.<SignupAddress>unsafeCast(this));
    }
  }
}
