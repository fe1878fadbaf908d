/*
 * Bound function reference that relays a nullable start date to onStartDateSelected on a
 * SessionDurationSelectionDelegate receiver.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionDurationSelectionDelegate
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartDateSelectedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionDurationSelectionDelegate::class.java,
    "onStartDateSelected",
    "onStartDateSelected(Ljava/time/LocalDate;)V",
    0
), (LocalDate?) -> Any? {
    /**
     * Null is forwarded unchanged, and the receiver cast throws ClassCastException for any other
     * receiver type.
     */
    override fun invoke(p0: LocalDate?) {
        (receiver as SessionDurationSelectionDelegate).onStartDateSelected(p0)
    }
}
