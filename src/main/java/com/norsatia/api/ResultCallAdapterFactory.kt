/*
 * Retrofit asks this factory about each method's return type. Only the Call<ResultWrap<X>> shape
 * gets a ResultAdapter for X, and every other shape gets null so Retrofit tries its next factory.
 */
package com.norsatia.api

import com.norsatia.core.ResultWrap
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit methods return ResultWrap: calls declared as Call<ResultWrap<X>> (or suspend
 * functions returning ResultWrap<X>) go through ResultCall.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Example: Call<ResultWrap<User>> yields User, while Call<List<User>> stops here with
        // null.
        if (getRawType(callType) != ResultWrap::class.java) return null
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)
        return ResultAdapter(resultType)
    }
}
