/*
 * Declares the one call that injects dependencies into a FriendRequestsFragment.
 */
package com.norsatia.ui.network.friends;

public interface FriendRequestsFragment_GeneratedInjector {
  void injectFriendRequestsFragment(FriendRequestsFragment friendRequestsFragment);
}
