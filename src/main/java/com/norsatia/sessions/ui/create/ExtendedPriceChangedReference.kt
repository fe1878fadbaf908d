/*
 * Bound one-argument function reference that forwards extended price text to
 * onExtendedPriceChanged on a SessionPricesSelectionDelegate receiver.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExtendedPriceChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onExtendedPriceChanged",
    "onExtendedPriceChanged(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The cast fails with ClassCastException if the receiver is any other type.
     */
    override fun invoke(p0: String) {
        (receiver as SessionPricesSelectionDelegate).onExtendedPriceChanged(p0)
    }
}
