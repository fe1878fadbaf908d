/*
 * The component implements this to inject a PlaydateConfirmationPopupDialogFragment's members.
 */
package com.norsatia.ui.playdates.playdate;

public interface PlaydateConfirmationPopupDialogFragment_GeneratedInjector {
  void injectPlaydateConfirmationPopupDialogFragment(
      PlaydateConfirmationPopupDialogFragment playdateConfirmationPopupDialogFragment);
}
