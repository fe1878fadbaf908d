/*
 * Pairs a household info title with its body text, both as TextValue.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.ui.base.TextValue

data class HouseholdInfoState(val householdInfoTitle: TextValue, val householdInfo: TextValue)
