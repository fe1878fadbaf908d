/*
 * Declares the single method a component uses to fill an AbsDialogFragment's fields.
 */
package com.norsatia.ui.base;

public interface AbsDialogFragment_GeneratedInjector {
  void injectAbsDialogFragment(AbsDialogFragment absDialogFragment);
}
