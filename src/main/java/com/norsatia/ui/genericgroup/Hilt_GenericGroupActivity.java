/*
 * Makes GenericGroupActivity inject itself once a Context is available. The constructor registers
 * an OnContextAvailableListener that calls inject. inject gets the activity's component through
 * GeneratedComponentManagerHolder, casts it to GenericGroupActivity_GeneratedInjector and injects
 * this activity.
 */
package com.norsatia.ui.genericgroup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenericGroupActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_GenericGroupActivity() {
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
    // The flag is set before injection runs, so any later call does nothing, whether it comes from
    // the listener or from code calling inject directly.
    if (!injected) {
      injected = true;
      ((GenericGroupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGenericGroupActivity(UnsafeCasts.<GenericGroupActivity>unsafeCast(this));
    }
  }
}
