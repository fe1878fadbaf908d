/*
 * Base for the playdate info activity that runs Hilt member injection once, when the activity
 * first has a context. It does this by asking its component for the injector and passing itself
 * in.
 */
package com.norsatia.ui.playdates.playdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaydateInfoActivity extends AbsActivity {
  /**
   * Guards inject, so any call after the first does nothing, whether it comes from the listener or
   * another caller.
   */
  private boolean injected = false;

  Hilt_PlaydateInfoActivity() {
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
      ((PlaydateInfoActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPlaydateInfoActivity(UnsafeCasts.<PlaydateInfoActivity>unsafeCast(this));
    }
  }
}
