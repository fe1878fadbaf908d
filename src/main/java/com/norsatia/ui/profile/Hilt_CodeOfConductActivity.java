/*
 * Generated base class that triggers Hilt injection for CodeOfConductActivity. The constructor
 * registers a context-available listener, and when that listener fires, inject() asks the
 * activity's generated component to fill the fields through
 * CodeOfConductActivity_GeneratedInjector. The injected flag ensures this happens once per
 * activity instance.
 */
package com.norsatia.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CodeOfConductActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_CodeOfConductActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners fire during ComponentActivity's onCreate, so the fields are set
    // before the subclass's own onCreate body continues.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls to inject() do nothing, so the fields are never injected twice
    // for one activity.
    if (!injected) {
      injected = true;
      ((CodeOfConductActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCodeOfConductActivity(UnsafeCasts.<CodeOfConductActivity>unsafeCast(this));
    }
  }
}
