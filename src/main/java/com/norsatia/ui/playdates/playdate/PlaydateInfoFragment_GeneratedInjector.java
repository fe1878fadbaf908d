/*
 * Component entry point for injecting a PlaydateInfoFragment's members.
 */
package com.norsatia.ui.playdates.playdate;

public interface PlaydateInfoFragment_GeneratedInjector {
  void injectPlaydateInfoFragment(PlaydateInfoFragment playdateInfoFragment);
}
