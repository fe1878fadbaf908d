/*
 * Bound function reference that forwards an int to onImageRemoved on a SessionAboutInfoDelegate
 * receiver, matching signature (I)V.
 */
package com.norsatia.sessions.ui.create

import com.norsatia.sessions.ui.create.presentation.SessionAboutInfoDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ImageRemovedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SessionAboutInfoDelegate::class.java,
    "onImageRemoved",
    "onImageRemoved(I)V",
    0
), (Int) -> Any? {
    /**
     * The cast throws if the receiver is not that delegate.
     */
    override fun invoke(p0: Int) {
        (receiver as SessionAboutInfoDelegate).onImageRemoved(p0)
    }
}
