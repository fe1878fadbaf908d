/*
 * Applies defaultInterceptor to each request, passing the stored token and a callback that runs
 * the logout use case.
 */
package com.norsatia.api

import android.content.Context

import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.usecase.auth.LogoutUseCase

import okhttp3.Interceptor
import okhttp3.Response

class AppInterceptor(
    private val context: Context,
    private val sharedPrefsImpl: SharedPrefsImpl,
    private val logoutUseCase: LogoutUseCase
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // The token is read on every request, so a token saved after construction is still used.
    return chain.defaultInterceptor(
        context,
        sharedPrefsImpl.token,
        onLogout = {
          logoutUseCase()
        })
  }
}
