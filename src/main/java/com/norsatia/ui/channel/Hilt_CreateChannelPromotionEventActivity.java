/*
 * Injects a CreateChannelPromotionEventActivity's fields once, triggered when its context becomes
 * available. The constructor adds a listener whose callback calls inject. inject obtains the
 * component by casting the activity to the component holder, then to
 * CreateChannelPromotionEventActivity_GeneratedInjector, and hands it the activity cast to its
 * concrete type.
 */
package com.norsatia.ui.channel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateChannelPromotionEventActivity extends AbsActivity {
  private boolean injected = false;

  Hilt_CreateChannelPromotionEventActivity() {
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
    // The flag is set before the component is fetched, so a repeated call returns early and a
    // failed injection is not retried.
    if (injected) { return; }
    injected = true;
    CreateChannelPromotionEventActivity_GeneratedInjector injector = ((CreateChannelPromotionEventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    // This checked cast throws ClassCastException if the running object is not a
    // CreateChannelPromotionEventActivity.
    CreateChannelPromotionEventActivity createChannelPromotionEventActivity = (CreateChannelPromotionEventActivity) UnsafeCasts.unsafeCast(this);
    injector.injectCreateChannelPromotionEventActivity(createChannelPromotionEventActivity);
  }
}
