/*
 * Makes CreateUpdateGroupEventActivity inject itself. The constructor registers a
 * context-available listener, and that listener calls inject(), which fetches the component's
 * injector and hands it this activity exactly once.
 */
package com.norsatia.ui.network.groups.events;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CreateUpdateGroupEventActivity that injects it once a context is available.
 */
public abstract class Hilt_CreateUpdateGroupEventActivity extends AbsActivity {
  private boolean injected = false;

  /**
   * Injection is left to the listener; the constructor itself sets no fields.
   */
  Hilt_CreateUpdateGroupEventActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for context availability because the component comes from the activity
    // holder.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The guard keeps injection to one run even if inject is called both by the listener and
    // elsewhere.
    if (injected) { return; }
    injected = true;
    // The cast relies on this activity holding a generated component that implements the page
    // injector.
    CreateUpdateGroupEventActivity_GeneratedInjector injector = ((CreateUpdateGroupEventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    // The same object as this, cast to the subclass type that the injector method takes.
    CreateUpdateGroupEventActivity createUpdateGroupEventActivity = (CreateUpdateGroupEventActivity) UnsafeCasts.unsafeCast(this);
    injector.injectCreateUpdateGroupEventActivity(createUpdateGroupEventActivity);
  }
}
