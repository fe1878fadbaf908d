/*
 * Shared String callback object whose invoke takes a string and does nothing.
 */
package com.norsatia.ui.profile

private object UserProfileFamilyInfoStringLambda2 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
