/*
 * Turns each emitted value into a picture URL string and forwards it to the wrapped collector.
 */
package com.norsatia.ui.profile

import com.norsatia.models.User
import com.norsatia.utils.ImageLoader
import kotlinx.coroutines.flow.FlowCollector

internal class PictureUrlCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a User, or the cast throws; if ImageLoader returns no URL, an empty
        // string is emitted.
        collector.emit(ImageLoader.getValidImageUrl((value as User).picture) ?: "")
    }
}
