/*
 * Ties injection of the activity to the moment it gets a context. The constructor registers a
 * context-available listener whose callback calls inject. inject passes this activity to its
 * component's NotificationsActivity_GeneratedInjector, and only the first call does so.
 */
package com.norsatia.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the activity once a context is available.
 */
public abstract class Hilt_NotificationsActivity extends AbsActivity {
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so injection runs before onCreate.
   */
  Hilt_NotificationsActivity() {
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
    // Because this overrides the base's inject, whichever caller runs first performs the injection
    // and every later caller finds the flag set.
    if (!injected) {
      injected = true;
      ((NotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsActivity(UnsafeCasts.<NotificationsActivity>unsafeCast(this));
    }
  }
}
