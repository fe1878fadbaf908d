/*
 * Injects TrustPlusOrganisationsInviteListOnboardingActivity once. A listener added in the
 * constructor calls inject() when the context becomes available. inject() casts this to the
 * component holder, takes its component as the page's injector and passes itself in.
 */
package com.norsatia.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects TrustPlusOrganisationsInviteListOnboardingActivity's dependencies once, from the first context-available callback.
 */
public abstract class Hilt_TrustPlusOrganisationsInviteListOnboardingActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_TrustPlusOrganisationsInviteListOnboardingActivity() {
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
    // The flag is checked and set before injecting, so a second call from anywhere skips the
    // injector.
    if (!injected) {
      injected = true;
      ((TrustPlusOrganisationsInviteListOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrustPlusOrganisationsInviteListOnboardingActivity(UnsafeCasts.<TrustPlusOrganisationsInviteListOnboardingActivity>unsafeCast(this));
    }
  }
}
