/*
 * A single callable object with an empty body; calling it does nothing.
 */
package com.norsatia.compose

internal object ButtonsTextSecondaryAction4 : () -> Unit {

  override fun invoke() {
  }
}
