/*
 * Emits a visibility flag into the model's _isMenuVisible, so it must run in a coroutine or
 * another suspend function.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.models.Group

suspend fun updateMenuVisibility(
    group: Group,
    model: GroupPageViewModel
) {
    // The owner check comes first, so an owner gets false even when isMember is true.
    if (group.ownerId == Data.currentUser._id) {
        model._isMenuVisible.emit(false)
    } else
        model._isMenuVisible.emit(group.isMember)
}
