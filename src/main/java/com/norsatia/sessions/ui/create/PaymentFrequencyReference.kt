/*
 * Bound one-argument function reference that forwards the selected PaymentFrequency to
 * onPaymentFrequencyChanged on a SessionPricesSelectionDelegate receiver. The owner class, name
 * and JVM signature passed to the superclass identify that target method.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.PaymentFrequency
import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentFrequencyReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionPricesSelectionDelegate::class.java,
    "onPaymentFrequencyChanged",
    "onPaymentFrequencyChanged(Lcom/norsatia/sessions/ui/create/presentation/PaymentFrequency;)V",
    0
), (PaymentFrequency) -> Any? {
    /**
     * Any receiver type other than the delegate throws ClassCastException here.
     */
    override fun invoke(p0: PaymentFrequency) {
        (receiver as SessionPricesSelectionDelegate).onPaymentFrequencyChanged(p0)
    }
}
