/*
 * Fetches the user for userId, emits it to the collector only when found, and returns it or null.
 */
package com.norsatia.ui.profile

import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserProfilePageViewModel.fetchCurrentUser(collector: FlowCollector<User>): User? {
    val repoResponse = userRepository.getUser(userId)
    val response = repoResponse.get()

    return response?.user?.also { fetchedUser ->
        collector.emit(fetchedUser)
    }
}
