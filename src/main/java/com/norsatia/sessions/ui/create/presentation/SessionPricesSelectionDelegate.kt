package com.norsatia.sessions.ui.create.presentation

import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.flow.Flow

/**
 * Session level pricing; per-class overrides go through SessionClassOverriddenInfoDelegate.
 */
interface SessionPricesSelectionDelegate : ViewModelDelegate {
    /**
     * Session base price.
     */
    val basePrice: Flow<String?>

    /**
     * Session extended price info.
     */
    val extendedPrice: Flow<String?>

    /**
     * Session should apply the extended price.
     */
    val applyExtendedPrice: Flow<Boolean>

    /**
     * Session should apply the sibling discount.
     */
    val applySiblingDiscount: Flow<Boolean>

    /**
     * Sessions sibling discount info.
     */
    val siblingDiscount: Flow<String?>

    /**
     * Session payment frequency.
     */
    val paymentFrequency: Flow<PaymentFrequency>

    /**
     * Prices arrive as raw text from the input fields.
     */
    fun onExtendedPriceChanged(price: String)

    fun onBasePriceChanged(price: String)

    /**
     * Switches the extended price on or off.
     */
    fun onApplyExtendedPriceChanged(apply: Boolean)

    /**
     * Switches the sibling discount on or off.
     */
    fun onApplySiblingDiscountChanged(apply: Boolean)

    fun onSiblingDiscountChanged(discount: String)

    /**
     * Switches billing between weekly and monthly.
     */
    fun onPaymentFrequencyChanged(frequency: PaymentFrequency)
}
