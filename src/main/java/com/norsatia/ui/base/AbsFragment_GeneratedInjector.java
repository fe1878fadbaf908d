/*
 * Declares the single method a component uses to fill an AbsFragment's fields.
 */
package com.norsatia.ui.base;

public interface AbsFragment_GeneratedInjector {
  void injectAbsFragment(AbsFragment absFragment);
}
