/*
 * Each request is rebuilt with an Authorization header of Bearer plus API_KEY, replacing any
 * Authorization header already set, and is then sent on down the chain.
 */
package com.norsatia.data.api_interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request to the AI assistant server with the app's API key.
 */
class VirnaApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("Authorization", "Bearer $API_KEY")
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val API_KEY = "YOUR_VIRNA_AI_API_KEY"
    }
}
