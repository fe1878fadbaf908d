/*
 * Injects dependencies into the VirnaAi assistant description activity through the Dagger Hilt
 * component the activity holds, once the activity has a Context.
 */
package com.norsatia.ui.virnaai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirnaAiAssistantDescriptionActivityComposeWrapper extends AbsActivity {
   private boolean injected;

   Hilt_VirnaAiAssistantDescriptionActivityComposeWrapper() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor so that inject() runs when the activity's Context becomes
      // available, not while the object is still being constructed.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_VirnaAiAssistantDescriptionActivityComposeWrapper.this.inject();
         }
      });
   }

   protected void inject() {
      // The flag turns every later call into a no-op, so fields are injected at most once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         ((VirnaAiAssistantDescriptionActivityComposeWrapper_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVirnaAiAssistantDescriptionActivityComposeWrapper((VirnaAiAssistantDescriptionActivityComposeWrapper)UnsafeCasts.unsafeCast(this));
      }

   }
}
