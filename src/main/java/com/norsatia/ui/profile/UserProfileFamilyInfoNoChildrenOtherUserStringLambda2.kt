/*
 * Shared String callback object that accepts any string and discards it.
 */
package com.norsatia.ui.profile

private object UserProfileFamilyInfoNoChildrenOtherUserStringLambda2 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
