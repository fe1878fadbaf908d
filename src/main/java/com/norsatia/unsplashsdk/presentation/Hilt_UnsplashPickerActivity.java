/*
 * Base class for the Unsplash picker activity that runs Dagger Hilt field injection once the
 * activity's Context is available, through a listener registered in the constructor.
 */
package com.norsatia.unsplashsdk.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnsplashPickerActivity extends AbsActivity {
   private boolean injected;

   Hilt_UnsplashPickerActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_UnsplashPickerActivity.this.inject();
         }
      });
   }

   protected void inject() {
      // The flag is set before the injector runs, so a second call is a no-op, even one made while
      // injection is still in progress.
      if (!this.injected) {
         this.injected = true;
         ((UnsplashPickerActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnsplashPickerActivity((UnsplashPickerActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
