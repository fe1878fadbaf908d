/*
 * Injects OnboardingActivity through its component's OnboardingActivity_GeneratedInjector. The
 * constructor registers a context-available listener that calls inject(), and the injected flag
 * turns any later call into a no-op.
 */
package com.norsatia.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects OnboardingActivity's dependencies once, from the first context-available callback.
 */
public abstract class Hilt_OnboardingActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_OnboardingActivity() {
    super();
    // super() runs first, so the listener is added to a fully constructed base before any subclass
    // code runs.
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
      ((OnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }
}
