/*
 * Bound one-argument function reference that passes description text to onDescriptionChange on a
 * SessionAboutInfoDelegate receiver.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionAboutInfoDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DescriptionChangeReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionAboutInfoDelegate::class.java,
    "onDescriptionChange",
    "onDescriptionChange(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The receiver given at construction must be that delegate, or this cast throws.
     */
    override fun invoke(p0: String) {
        (receiver as SessionAboutInfoDelegate).onDescriptionChange(p0)
    }
}
