/*
 * A callable object with an empty body; calling it changes nothing.
 */
package com.norsatia.compose

internal object ButtonsTextAction3 : () -> Unit {

  override fun invoke() {
  }
}
