/*
 * Injects SettingsActivity's dependencies once, as soon as the activity has a context. The
 * constructor registers a context-available listener, which calls inject(); inject() gets the
 * activity's component as a SettingsActivity_GeneratedInjector and hands it this activity.
 */
package com.norsatia.ui.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SettingsActivity extends AbsActivity {

    Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    /**
     * Set to true before the component call, so any later inject() call, whether from the listener
     * or the superclass, does nothing.
     */
    private boolean injected = false;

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
            ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
        }
    }

}
