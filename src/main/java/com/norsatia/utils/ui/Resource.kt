/*
 * Pairs optional data with a status, built through the companion factories; only error() sets the
 * throwable.
 */
package com.norsatia.utils.ui

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable? = null,
) {
    companion object {

        fun <T> success(data: T? = null) = Resource(Status.SUCCESS, data)

        fun <T> error(error: Throwable, data: T? = null) = Resource(Status.ERROR, data, error)

        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data)

        /**
         * Carries neither data nor error.
         */
        fun <T> none() = Resource<T?>(Status.NONE, null)
    }

    enum class Status {
        SUCCESS, ERROR, LOADING, NONE
    }
}
