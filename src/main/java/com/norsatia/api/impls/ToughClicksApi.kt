/*
 * Retrofit endpoints of an external agreement service. They check whether a user accepted a
 * packet, record an acceptance and read a packet's details.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ToughClicksApi {
    companion object {
        /**
         * Root URL for a separate Retrofit instance. The endpoint paths below are relative to it.
         */
        const val BASE_URL="https://api.toughclicks.com/api/v1/"
    }

    /**
     * Retrofit rejects a null userId when it builds the path, so callers need a non-null id.
     */
    @GET("client/{client_id}/packet/{packet_id}/verify/{user_id}")
    suspend fun getUserAgreementStatus(
        @Path("client_id") clientId: String,
        @Path("packet_id") packetId: String,
        @Path("user_id") userId: String?
    ):ResultWrap<ToughClicksUserAgreementStatus>

    @POST("client/{client_id}/accept")
    suspend fun acceptTermsOfService(@Path("client_id") clientId: String, @Body body: ToughClicksAcceptRequest):ResultWrap<Unit>

    @GET("client/{client_id}/packet/{packet_id}")
    suspend fun getPacketDetails(@Path("client_id") clientId: String, @Path("packet_id") packetId: String):ResultWrap<ToughClicksPacketDetails>
}
