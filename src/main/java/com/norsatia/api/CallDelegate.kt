/*
 * Wraps a Retrofit Call. cancel, request and the executed and cancelled states read through to the
 * proxy, while enqueue and clone are final and go to enqueueImpl and cloneImpl, where a subclass
 * converts TIn results to TOut.
 */
package com.norsatia.api

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call that hands its work to the proxied call and lets the subclass turn its results into
 * another type.
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {
    override fun execute(): Response<TOut> = throw NotImplementedError()
    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)
    final override fun clone(): Call<TOut> = cloneImpl()

    override fun cancel() = proxy.cancel()
    override fun request(): Request = proxy.request()
    override fun isExecuted() = proxy.isExecuted
    override fun isCanceled() = proxy.isCanceled

    abstract fun enqueueImpl(callback: Callback<TOut>)
    abstract fun cloneImpl(): Call<TOut>
}
