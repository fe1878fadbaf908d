/*
 * Wraps a SessionPricesSelectionDelegate receiver as a one-argument function that forwards each
 * base price string to its onBasePriceChanged.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BasePriceChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onBasePriceChanged",
    "onBasePriceChanged(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The stored receiver is cast on every call, so any other receiver type throws
     * ClassCastException.
     */
    override fun invoke(p0: String) {
        (receiver as SessionPricesSelectionDelegate).onBasePriceChanged(p0)
    }
}
