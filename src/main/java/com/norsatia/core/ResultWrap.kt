/*
 * Wraps an operation's outcome as success, loading, failure, network error or empty, with helpers
 * to read or transform it. The error states extend ResultWrap<Nothing>, so one instance fits any
 * result type and mapResponse passes it on unchanged by a cast. Each on/ifSuccess callback runs
 * only for its matching state and returns the same instance, so calls can be chained.
 */
package com.norsatia.core

import java.io.IOException

sealed class ResultWrap<out T> {
    data class Success<out T>(val data: T) : ResultWrap<T>()
    data class Failure(
        val throwable: Throwable? = null,
        val data: Any? = null,
        val code: Int? = null,
        val xCorrelationId: String? = null,
        val errorBody: ErrorBody? = null) : Error()
    data class Loading<out T>(val data: T? = null) : ResultWrap<T>()
    data class NetworkError(val data: Any? = null) : Error()
    class Empty : Error()

    /** The states that carry no result, so they pass unchanged whatever the result type. */
    sealed class Error : ResultWrap<Nothing>()

    /**
     * A NetworkError carries no throwable, so each read builds a new IOException; Loading, Success
     * and Empty give null.
     */
    val error: Throwable?
        get() = when (this) {
            is Failure -> this.throwable
            is NetworkError -> IOException()
            else -> null
        }

    val errorData: T?
        get() = when (this) {
            is Failure -> this.data as T?
            else -> null
        }

    /**
     * Empty and Loading count as neither error nor success.
     */
    val isError: Boolean
        get() = this is Failure || this is NetworkError

    val isSuccess: Boolean
        get() = this is Success

    fun get(): T? =
        if (this is Success) data else null

    /**
     * A Loading with null data stays Loading(null) without calling mapper.
     */
    fun <R> mapResponse(mapper: (T) -> R): ResultWrap<R> =
        when (this) {
            is Success -> Success(mapper(data))
            is Loading -> Loading(data?.let { mapper(it) })
            else -> this as ResultWrap<R>
        }

    fun onSuccess(block: (T) -> Unit): ResultWrap<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    fun onFailure(block: (Failure) -> Unit): ResultWrap<T> {
        if (this is Failure) {
            block(this)
        }
        return this
    }

    /**
     * Same as onSuccess but inline, so block may return from the enclosing function.
     */
    inline fun ifSuccess(block: (T) -> Unit): ResultWrap<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    fun onNetworkError(block: () -> Unit): ResultWrap<T> {
        if (this is NetworkError) {
            block()
        }
        return this
    }
}
