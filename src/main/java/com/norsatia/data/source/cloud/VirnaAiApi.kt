/*
 * Retrofit POST endpoints for the Virna service covering token validation, user creation, consent
 * and chat, each wrapped in ResultWrap.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.ResultWrap

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface VirnaAiApi {

    @POST("auth/validate")
    suspend fun validateToken(): ResultWrap<VirnaTokenValidateResponse>

    @POST("user/create")
    suspend fun createUser(@Body body: VirnaUserModel): ResultWrap<Unit>

    /**
     * Consent takes an untyped map, so its keys and values are serialized as given.
     */
    @POST("user/consent")
    suspend fun consent(@Body body: HashMap<String, Any>): ResultWrap<Unit>

    /**
     * The chat reply is read as a plain String.
     */
    @POST("chat")
    suspend fun sendMessage(@Body body: VirnaMessageRequest): ResultWrap<String>
}
