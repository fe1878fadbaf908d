/*
 * Declares the single method a component uses to fill an AbsActivity's fields.
 */
package com.norsatia.ui.base;

public interface AbsActivity_GeneratedInjector {
  void injectAbsActivity(AbsActivity absActivity);
}
