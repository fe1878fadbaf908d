/*
 * The three outcomes of the karma check, from permitted to denied.
 */
package com.norsatia.usecase

enum class CheckIfAllowedByKarmaResponse {
  ALLOWED, WARNING, FORBIDDEN
}
