/*
 * Base class for CareRequestDetailsActivity that injects its members through Hilt once the
 * activity has a context. The constructor registers the listener, and the injected flag makes
 * every later inject call do nothing.
 */
package com.norsatia.ui.findcare;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CareRequestDetailsActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_CareRequestDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so inject runs only once even if it is also called outside
    // the listener.
    if (!injected) {
      injected = true;
      ((CareRequestDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CareRequestDetailsActivity>unsafeCast(this)).generatedComponent()).injectCareRequestDetailsActivity(UnsafeCasts.<CareRequestDetailsActivity>unsafeCast(this));
    }
  }
}
