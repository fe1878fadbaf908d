/*
 * Component entry point for injecting a PlaydateManageFragment's members.
 */
package com.norsatia.ui.playdates.playdate;

public interface PlaydateManageFragment_GeneratedInjector {
  void injectPlaydateManageFragment(PlaydateManageFragment playdateManageFragment);
}
