/*
 * A single callable instance; calling it does nothing and returns Unit.
 */
package com.norsatia.compose

internal object ButtonsPrimarySolidAction2 : () -> Unit {

  override fun invoke() {
  }
}
