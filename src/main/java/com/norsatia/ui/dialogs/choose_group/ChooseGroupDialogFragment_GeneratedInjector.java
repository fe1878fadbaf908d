/*
 * Declares the call that injects dependencies into a ChooseGroupDialogFragment.
 */
package com.norsatia.ui.dialogs.choose_group;

public interface ChooseGroupDialogFragment_GeneratedInjector {
  void injectChooseGroupDialogFragment(ChooseGroupDialogFragment chooseGroupDialogFragment);
}
