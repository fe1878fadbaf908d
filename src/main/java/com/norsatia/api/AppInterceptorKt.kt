/*
 * Shared OkHttp interceptor step. It adds an Authorization header when needed, broadcasts
 * NETWORK_ERROR when offline, then proceeds. A 403 response runs the logout callback, and a status
 * of 500 or above broadcasts SERVER_ERROR with the code.
 */
@file:JvmName("AppInterceptorKt")

package com.norsatia.api

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norsatia.utils.NetworkUtils

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

fun Interceptor.Chain.defaultInterceptor(
  context: Context,
  authToken: String?,
  onLogout: () -> Unit
): Response {
  val existingAuthHeader = request().header("Authorization")
  val requestBuilder =
    request()
      .newBuilder()
      .method(request().method, request().body)

  // A header the caller already set wins. A null or blank token adds nothing.
  if (TextUtils.isEmpty(existingAuthHeader) && !authToken.isNullOrBlank()) {
    requestBuilder.addHeader("Authorization", authToken)
  }

  val request = requestBuilder.build()

  // The request still proceeds when offline; the broadcast only notifies listeners.
  if (!NetworkUtils.isConnected(context)) {
    val intent = Intent("NETWORK_ERROR")
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
  }

  val response = proceed(request)

  if (response.code == 403) {
    return runBlocking {
      onLogout()
      response
    }
  } else if (response.code >= 500) {
    val intent = Intent("SERVER_ERROR")
    intent.putExtra("code", response.code)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
  }

  return response
}
