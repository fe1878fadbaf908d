package com.norsatia.core

import java.io.IOException

sealed class ResultWrap<out T> {
    data class Success<out T>(val data: T) : ResultWrap<T>()
    data class Failure<out T>(
        val throwable: Throwable? = null,
        val data: T? = null,
        val code: Int? = null,
        val xCorrelationId: String? = null,
        val errorBody: ErrorBody? = null) : ResultWrap<T>()
    data class Loading<out T>(val data: T? = null) : ResultWrap<T>()
    data class NetworkError<out T>(val data: T? = null) : ResultWrap<T>()
    class Empty<T> : ResultWrap<T>()

    val error: Throwable?
        get() = when (this) {
            is Failure -> this.throwable
            is NetworkError -> IOException()
            else -> null
        }

    val errorData: T?
        get() = when (this) {
            is Failure -> this.data
            else -> null
        }

    val isError: Boolean
        get() = this is Failure || this is NetworkError

    val isSuccess: Boolean
        get() = this is Success

    fun get(): T? =
        if (this is Success) data else null

    fun <R> mapResponse(mapper: (T) -> R): ResultWrap<R> =
        when (this) {
            is Success -> Success(mapper(data))
            is Loading -> Loading(mapper(data as T))
            else -> this as ResultWrap<R>
        }

    /**
     * Each handler returns the same receiver, so calls can be chained and each branch runs only
     * for its own state.
     */
    fun onSuccess(block: (T) -> Unit): ResultWrap<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    fun onFailure(block: (Failure<T>) -> Unit): ResultWrap<T> {
        if (this is Failure) {
            block(this)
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
