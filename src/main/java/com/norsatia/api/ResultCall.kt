/*
 * Wraps a Retrofit call so the callback always receives a successful Response holding a
 * ResultWrap. A 2xx status becomes Success. Any other status becomes Failure with the code, the
 * x-correlation-id header and the parsed error body. An IOException becomes NetworkError, and
 * other throwables become Failure.
 */
package com.norsatia.api

import com.norsatia.core.ErrorBody
import com.norsatia.core.ResultWrap
import com.norsatia.core.ResultWrap.Failure
import com.norsatia.core.ResultWrap.NetworkError
import com.norsatia.core.ResultWrap.Success
import com.google.gson.Gson

import java.io.IOException

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(proxy: Call<T>) : CallDelegate<T, ResultWrap<T>>(proxy) {

  val gson: Gson = Gson()

  override fun enqueueImpl(callback: Callback<ResultWrap<T>>) = proxy.enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
      // For example, 201 yields Success and 404 yields Failure with code 404.
      val body: ResultWrap<T> = if (response.code() in 200..299) {
        Success(response.body() as T)
      } else {
        // The error body can only be read once.
        val errorBodyString = response.errorBody()?.string()
        Failure(
          throwable = Throwable(errorBodyString),
          code = response.code(),
          xCorrelationId = response.headers()["x-correlation-id"],
          errorBody = try {
            // An error body that cannot be parsed leaves errorBody null instead of breaking the
            // callback.
            gson.fromJson(errorBodyString, ErrorBody::class.java)
          } catch (e: Exception) {
            null
          }
        )
      }
      callback.onResponse(this@ResultCall, Response.success(body))
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
      // IOException covers lost connections and socket timeouts. Any other throwable is kept, with
      // no code.
      val result: ResultWrap<T> = when (error) {
        is IOException -> NetworkError()
        else -> Failure(error, code = null, errorBody = null)
      }
      callback.onResponse(this@ResultCall, Response.success(result))
    }
  })

  /**
   * Clones the underlying call so the copy can run again.
   */
  override fun cloneImpl(): ResultCall<T> = ResultCall(proxy.clone())
  override fun timeout(): Timeout = Timeout()
}
