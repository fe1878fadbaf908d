/*
 * A closed set of four singleton states, so when expressions over it need no else branch.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface CurrentTrustPlusStateDomain : Model.Domain {
  object Pending : CurrentTrustPlusStateDomain
  object Success : CurrentTrustPlusStateDomain
  object Failed : CurrentTrustPlusStateDomain
  object Unverified : CurrentTrustPlusStateDomain
}
