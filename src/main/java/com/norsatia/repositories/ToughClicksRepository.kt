/*
 * Wraps ToughClicksApi for a single fixed terms packet: it fetches the packet details, checks
 * whether a user has agreed and records an acceptance. Every call passes the same MODULE_ID and
 * PACKET_ISBN constants, so callers supply only the user id.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.ToughClicksAcceptRequest
import com.norsatia.api.impls.ToughClicksApi
import com.norsatia.api.impls.ToughClicksPacketDetails
import com.norsatia.api.impls.ToughClicksUserAgreementStatus
import com.norsatia.core.ResultWrap
import javax.inject.Inject

@JvmSuppressWildcards
class ToughClicksRepository @Inject constructor(
    private val toughClicksApi: ToughClicksApi,
) {

    suspend fun getTermsOfService(): ResultWrap<ToughClicksPacketDetails> {
        return toughClicksApi.getPacketDetails(MODULE_ID, PACKET_ISBN)
    }

    /**
     * Loading and Success are rebuilt around the userCompliant flag, and a missing body counts as
     * false, so a user with no data reads as not compliant. Every other state is passed through
     * unchanged by a cast to ResultWrap<Boolean>.
     */
    suspend fun getUserAgreementStatus(userId: String): ResultWrap<Boolean> {
        return toughClicksApi
            .getUserAgreementStatus(
                clientId = MODULE_ID,
                packetId = PACKET_ISBN,
                userId = userId,
            )
            .let { result ->
                when (result) {
                    is ResultWrap.Loading -> ResultWrap.Loading(result.data?.userCompliant ?: false)
                    is ResultWrap.Success -> ResultWrap.Success(result.data?.userCompliant ?: false)
                    else -> result as ResultWrap<Boolean>
                }
            }
    }

    suspend fun acceptTermsOfService(userId: String): ResultWrap<Unit> {
        // The API result is returned as is; nothing here retries or maps it.
        return toughClicksApi.acceptTermsOfService(
            MODULE_ID,
            ToughClicksAcceptRequest(
                displayMethod = "group",
                user = userId,
                packetId = PACKET_ISBN,
            )
        )
    }

    companion object {
        private const val MAX_TRIES = 10
        private const val DELAY_INCREMENT_MS = 50
        private const val MODULE_ID = "YOUR_TOUGHCLICKS_MODULE_ID"
        private const val PACKET_ISBN = "YOUR_TOUGHCLICKS_PACKET_ISBN"
    }
}
