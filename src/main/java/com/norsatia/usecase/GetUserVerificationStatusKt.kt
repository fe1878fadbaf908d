/*
 * True only for Success; Pending, Failed and Unverified all give false.
 */
package com.norsatia.usecase

fun CurrentTrustPlusStateDomain.isSuccess(): Boolean = this is CurrentTrustPlusStateDomain.Success
