/*
 * Provides a flow that emits true once and then completes.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun invitationButtonVisibleFlow(): Flow<Boolean> = flow {
    emit(true)
}
