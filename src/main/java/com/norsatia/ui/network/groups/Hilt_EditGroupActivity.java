/*
 * Base activity for EditGroupActivity that runs Hilt field injection through an
 * OnContextAvailableListener registered in the constructor, so injection happens during onCreate.
 */
package com.norsatia.ui.network.groups;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditGroupActivity extends AbsActivity {
  Hilt_EditGroupActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  private void _initHiltInternal() {
    // Add an OnContextAvailableListener to make sure fields are injected during onCreate
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection run at most once, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((EditGroupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditGroupActivity(UnsafeCasts.<EditGroupActivity>unsafeCast(this));
    }
  }
}
