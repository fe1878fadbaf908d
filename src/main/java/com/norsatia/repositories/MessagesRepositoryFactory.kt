/*
 * Picks one of two MessagesRepo implementations from a flag; since Provider.get() runs on every
 * call, instance lifetime follows each binding's scope.
 */
package com.norsatia.repositories

import javax.inject.Inject
import javax.inject.Provider

class MessagesRepositoryFactory @Inject constructor(
    private val defaultMessagesRepository: Provider<MessagesRepoImpl>,
    private val virnaAiMessagesRepository: Provider<VirnaMessagesRepo>,
) {
    fun get(isVirna: Boolean): MessagesRepo = if (isVirna) {
        virnaAiMessagesRepository.get()
    } else {
        defaultMessagesRepository.get()
    }
}
