/*
 * Bound function reference that passes a boolean to onApplyExtendedPriceChanged on a
 * SessionPricesSelectionDelegate receiver. The signature (Z)V denotes one boolean parameter and no
 * result.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExtendedPriceToggleReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onApplyExtendedPriceChanged",
    "onApplyExtendedPriceChanged(Z)V",
    0
), (Boolean) -> Any? {
    /**
     * The receiver is cast on every invocation.
     */
    override fun invoke(p0: Boolean) {
        (receiver as SessionPricesSelectionDelegate).onApplyExtendedPriceChanged(p0)
    }
}
