/*
 * Overrides the fragment base's inject hook. The component reached through
 * GeneratedComponentManagerHolder is used as a PlaydateInviteMoreFriendsFragment_GeneratedInjector
 * and fills this instance's fields.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PlaydateInviteMoreFriendsFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_PlaydateInviteMoreFriendsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_PlaydateInviteMoreFriendsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so repeat calls never inject a second time.
      injected = true;
      ((PlaydateInviteMoreFriendsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlaydateInviteMoreFriendsFragment(UnsafeCasts.<PlaydateInviteMoreFriendsFragment>unsafeCast(this));
    }
  }
}
