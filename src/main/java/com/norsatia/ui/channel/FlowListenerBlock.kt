/*
 * Declares a private suspending function taking a scope and a flag; its body does nothing.
 */
package com.norsatia.ui.channel

import kotlinx.coroutines.CoroutineScope

private suspend fun flowListenerBlock(scope: CoroutineScope, enabled: Boolean) {
    //do nothing
}
