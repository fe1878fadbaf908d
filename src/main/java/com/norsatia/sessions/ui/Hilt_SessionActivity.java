/*
 * Injects a SessionActivity's dependencies once its context becomes available. The constructor
 * registers a listener, and that listener calls inject, which casts this activity to the component
 * holder and passes it to the component's SessionActivity_GeneratedInjector method.
 */
package com.norsatia.sessions.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SessionActivity extends AbsActivity {

    private boolean injected = false;

    Hilt_SessionActivity() {
        this._initHiltInternal();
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
        // The flag is set before injecting, so injection runs at most once even if inject is
        // called again.
        if (!injected) {
            injected = true;
            ((SessionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectSessionActivity(((SessionActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
