/*
 * A callable singleton that does nothing when invoked and returns Unit.
 */
package com.norsatia.compose

internal object ButtonsTertiaryAction1 : () -> Unit {

  override fun invoke() {
  }
}
