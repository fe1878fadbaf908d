/*
 * Bound one-argument function reference that forwards the chosen SessionDurationOption to
 * onDurationOptionSelected on a SessionDurationSelectionDelegate receiver. The name and JVM
 * signature handed to the superclass describe that target.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionDurationSelectionDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DurationOptionReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionDurationSelectionDelegate::class.java,
    "onDurationOptionSelected",
    "onDurationOptionSelected(Lcom/norsatia/sessions/ui/create/SessionDurationOption;)V",
    0
), (SessionDurationOption) -> Any? {
    /**
     * The receiver is cast on each call, and a different type throws ClassCastException.
     */
    override fun invoke(p0: SessionDurationOption) {
        (receiver as SessionDurationSelectionDelegate).onDurationOptionSelected(p0)
    }
}
