/*
 * Provides a suspending CoroutineScope extension that returns without doing any work.
 */
package com.norsatia.ui.inbox.chat

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.readMessagesBody() {
    // Intentionally does nothing.
}
