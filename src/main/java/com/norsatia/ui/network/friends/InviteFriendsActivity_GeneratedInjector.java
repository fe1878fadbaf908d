/*
 * Declares the Hilt entry point, installed in the activity component, that injects the members of
 * InviteFriendsActivity.
 */
package com.norsatia.ui.network.friends;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteFriendsActivity_GeneratedInjector {
    void injectInviteFriendsActivity(InviteFriendsActivity InviteFriendsActivity);
}
