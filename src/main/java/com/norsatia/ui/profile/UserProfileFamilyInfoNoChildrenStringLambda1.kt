/*
 * Shared String callback object whose invoke drops its argument and returns Unit.
 */
package com.norsatia.ui.profile

private object UserProfileFamilyInfoNoChildrenStringLambda1 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
