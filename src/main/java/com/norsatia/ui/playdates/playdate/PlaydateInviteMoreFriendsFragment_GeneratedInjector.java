/*
 * Component entry point for injecting a PlaydateInviteMoreFriendsFragment's members.
 */
package com.norsatia.ui.playdates.playdate;

public interface PlaydateInviteMoreFriendsFragment_GeneratedInjector {
  void injectPlaydateInviteMoreFriendsFragment(
      PlaydateInviteMoreFriendsFragment playdateInviteMoreFriendsFragment);
}
