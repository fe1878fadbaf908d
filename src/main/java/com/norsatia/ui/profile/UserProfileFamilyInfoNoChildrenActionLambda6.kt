/*
 * Shared no-argument callback object; calling invoke changes nothing and returns Unit.
 */
package com.norsatia.ui.profile

private object UserProfileFamilyInfoNoChildrenActionLambda6 : Function0<Unit> {
  override fun invoke() {
  }
}
