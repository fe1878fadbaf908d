/*
 * Injects dependencies into InviteFriendsActivity through its Hilt component. The constructor
 * registers a listener that calls inject once the activity's context becomes available.
 */
package com.norsatia.ui.network.friends;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsatia.ui.base.AbsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_InviteFriendsActivity extends AbsActivity {

    Hilt_InviteFriendsActivity() {
        super();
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

    /**
     * Guards against injecting twice, since inject can run both from the context listener and from
     * a direct call.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (injected) return;

        injected = true;
        ((InviteFriendsActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteFriendsActivity(UnsafeCasts.<InviteFriendsActivity>unsafeCast(this));

    }
}
