/*
 * Observes a nullable LiveData and calls the callback only with values that are not null.
 */
package com.norsatia.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any> LiveData<T?>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) =
    observe(owner, Observer { it?.let(observer) })
