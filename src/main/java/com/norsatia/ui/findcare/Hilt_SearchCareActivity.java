/*
 * Base class for SearchCareActivity that injects its members through Hilt once the activity has a
 * context. The constructor registers the listener, and the injected flag turns every later inject
 * call into a no-op.
 */
package com.norsatia.ui.findcare;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchCareActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_SearchCareActivity() {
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
    // The flag is set before injecting, so a second call, for example one made from the base
    // class, injects nothing.
    if (!injected) {
      injected = true;
      ((SearchCareActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SearchCareActivity>unsafeCast(this)).generatedComponent()).injectSearchCareActivity(UnsafeCasts.<SearchCareActivity>unsafeCast(this));
    }
  }
}
