/*
 * Bound function reference that passes a boolean to onApplySiblingDiscountChanged on a
 * SessionPricesSelectionDelegate receiver. The signature (Z)V denotes one boolean parameter.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SiblingDiscountToggleReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onApplySiblingDiscountChanged",
    "onApplySiblingDiscountChanged(Z)V",
    0
), (Boolean) -> Any? {
    /**
     * The cast throws if the receiver is any other type.
     */
    override fun invoke(p0: Boolean) {
        (receiver as SessionPricesSelectionDelegate).onApplySiblingDiscountChanged(p0)
    }
}
