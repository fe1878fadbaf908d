/*
 * Per-class location and price handlers, each taking a class id. Price and discount values arrive
 * as unparsed strings, and an address may be null.
 */
package com.norsatia.sessions.ui.create.presentation

import com.norsatia.models.Address
import com.norsatia.sessions.data.model.PriceInfoDto
import com.norsatia.viewmodels.ViewModelDelegate

interface SessionClassOverriddenInfoDelegate : ViewModelDelegate {
    /**
     * Holds a PriceInfoDto for each String key.
     */
    val temporaryPriceInfoList: Map<String, PriceInfoDto>

    fun onSavePricingInfo(classId: String)

    fun onCancelPricingInfoChange(classId: String)

    fun onClassLocationSelected(classId: String, address: Address?)

    fun onClassBasePriceChanged(classId: String, price: String)

    fun onClassExtendedPriceChanged(classId: String, price: String)

    fun onClassSiblingDiscountChanged(classId: String, discount: String)
}
