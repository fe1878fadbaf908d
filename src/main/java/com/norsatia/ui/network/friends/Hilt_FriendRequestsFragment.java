/*
 * Sets a friend-requests fragment's injected fields by handing it to its component's injector,
 * once per instance, when the base fragment calls inject().
 */
package com.norsatia.ui.network.friends;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the fragment when the fragment base attaches it.
 */
public abstract class Hilt_FriendRequestsFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_FriendRequestsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes any later inject() call on the same instance do nothing, so fields are set
    // once.
    if (!injected) {
      injected = true;
      ((FriendRequestsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFriendRequestsFragment(UnsafeCasts.<FriendRequestsFragment>unsafeCast(this));
    }
  }
}
