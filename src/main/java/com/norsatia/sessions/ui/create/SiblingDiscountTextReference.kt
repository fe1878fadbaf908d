/*
 * Bound one-argument function reference that forwards sibling discount text to
 * onSiblingDiscountChanged on a SessionPricesSelectionDelegate receiver.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SiblingDiscountTextReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onSiblingDiscountChanged",
    "onSiblingDiscountChanged(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The receiver is cast on each call and must be that delegate, or ClassCastException is
     * thrown.
     */
    override fun invoke(p0: String) {
        (receiver as SessionPricesSelectionDelegate).onSiblingDiscountChanged(p0)
    }
}
