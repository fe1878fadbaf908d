/*
 * Sets up field injection for SeeAllNearbyMembersActivity once a context exists. The constructor
 * registers a listener whose callback calls inject. inject casts the activity to a component
 * holder, gets its component, casts that to SeeAllNearbyMembersActivity_GeneratedInjector and
 * injects this instance.
 */
package com.norsatia.ui.commfinder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeeAllNearbyMembersActivity extends AbsActivity {
  /**
   * Guards inject so that fields are injected at most once per activity object, even if inject is
   * reached again.
   */
  private boolean injected = false;

  Hilt_SeeAllNearbyMembersActivity() {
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
      // The flag is set before the injection call, so if the injector throws, a later call will
      // not retry.
      injected = true;
      ((SeeAllNearbyMembersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<SeeAllNearbyMembersActivity>unsafeCast(this)).generatedComponent()).injectSeeAllNearbyMembersActivity(UnsafeCasts.<SeeAllNearbyMembersActivity>unsafeCast(this));
    }
  }
}
