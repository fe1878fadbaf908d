/*
 * Component entry point that Hilt_PlaydateInfoActivity casts to when it injects the activity.
 */
package com.norsatia.ui.playdates.playdate;

public interface PlaydateInfoActivity_GeneratedInjector {
  void injectPlaydateInfoActivity(PlaydateInfoActivity playdateInfoActivity);
}
