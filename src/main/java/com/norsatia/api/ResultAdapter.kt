/*
 * Retrofit call adapter that reports the given type as the body type and wraps each call in a
 * ResultCall.
 */
package com.norsatia.api

import com.norsatia.core.ResultWrap

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResultAdapter(
  private val type: Type
) : CallAdapter<Type, Call<ResultWrap<Type>>> {
  override fun responseType(): Type {
    return type
  }

  override fun adapt(call: Call<Type>): Call<ResultWrap<Type>> {
    return ResultCall(call)
  }
}
