/*
 * Injects an AuthorizationActivity's dependencies once, when the activity's context first becomes
 * available. The constructor registers a context-available listener that calls inject(). inject()
 * sets the injected flag first, so repeat calls do nothing. It then casts this to
 * GeneratedComponentManagerHolder, takes its component and hands the activity to
 * AuthorizationActivity_GeneratedInjector.
 */
package com.norsatia.ui.signing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuthorizationActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_AuthorizationActivity() {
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
      ((AuthorizationActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAuthorizationActivity(UnsafeCasts.<AuthorizationActivity>unsafeCast(this));
    }
  }
}
