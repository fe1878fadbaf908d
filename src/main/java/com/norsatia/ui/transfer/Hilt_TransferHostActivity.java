/*
 * Injects dependencies into TransferHostActivity once a context is available: the constructor
 * registers a context listener, and that listener calls inject, which casts this activity to the
 * component holder and passes it to TransferHostActivity_GeneratedInjector.
 */
package com.norsatia.ui.transfer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferHostActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_TransferHostActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection happen at most once, even if inject is called again after the
    // listener has run.
    if (!injected) {
      injected = true;
      ((TransferHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransferHostActivity(((TransferHostActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
