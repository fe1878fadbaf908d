package com.norsatia.ui.inbox;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class; the activity has to extend it so that injection runs.
 */
public abstract class Hilt_GenericEventActivityComposeWrapper extends AbsActivity {
  private boolean injected = false;

  Hilt_GenericEventActivityComposeWrapper() {
    _initHiltInternal();
  }

  /**
   * This is a generated method to initialize other types.
   *
   */
  private void _initHiltInternal() {
    // Injection waits until a context is available, which is before onCreate, so the injected
    // fields are set by the time subclass code uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This is a generated method to prevent double injection in case the direct
   * parent of the generated class also extends from a Hilt class.
   *
   */
  @Override
  protected void inject() {
    // The guard makes injection run at most once, even if a Hilt superclass also calls inject().
    if (!injected) {
      injected = true;
      ((GenericEventActivityComposeWrapper_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericEventActivityComposeWrapper((GenericEventActivityComposeWrapper) UnsafeCasts.unsafeCast(this));
    }
  }
}
