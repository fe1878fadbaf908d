/*
 * Injects dependencies into MembersNearbyPreviewActivity once, as soon as the activity's context
 * becomes available. The constructor registers a context listener that calls inject(), and
 * inject() hands the activity to the component's MembersNearbyPreviewActivity_GeneratedInjector.
 */
package com.norsatia.ui.nearbynotif;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MembersNearbyPreviewActivity extends AbsActivity {
  /**
   * Guards against a second injection if inject() is reached more than once.
   */
  private boolean injected = false;

  Hilt_MembersNearbyPreviewActivity() {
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
      ((MembersNearbyPreviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMembersNearbyPreviewActivity(UnsafeCasts.<MembersNearbyPreviewActivity>unsafeCast(this));
    }
  }
}
