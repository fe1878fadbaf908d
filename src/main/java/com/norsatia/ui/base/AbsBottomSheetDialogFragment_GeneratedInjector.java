/*
 * Declares the single method a component uses to fill an AbsBottomSheetDialogFragment's fields.
 */
package com.norsatia.ui.base;

public interface AbsBottomSheetDialogFragment_GeneratedInjector {
  void injectAbsBottomSheetDialogFragment(AbsBottomSheetDialogFragment absBottomSheetDialogFragment);
}
