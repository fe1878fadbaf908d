/*
 * Bound function reference that relays a nullable end date to onEndDateSelected on a
 * SessionDurationSelectionDelegate receiver.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionDurationSelectionDelegate
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EndDateSelectedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionDurationSelectionDelegate::class.java,
    "onEndDateSelected",
    "onEndDateSelected(Ljava/time/LocalDate;)V",
    0
), (LocalDate?) -> Any? {
    /**
     * Null is passed through unchanged, and the cast throws if the receiver is not that delegate.
     */
    override fun invoke(p0: LocalDate?) {
        (receiver as SessionDurationSelectionDelegate).onEndDateSelected(p0)
    }
}
