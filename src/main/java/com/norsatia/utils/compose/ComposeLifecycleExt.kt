/*
 * Compose and Context helpers that pause flow collection with the lifecycle, find the hosting
 * activity and reach its fragment manager. The StateFlow overload builds on the Flow one, and
 * getFragmentManager builds on findActivity.
 */
package com.norsatia.utils.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the flow only while the composition's lifecycle is at least started, starting from
 * [initial].
 */
@Composable
fun <T> Flow<T>.collectAsStateLifecycleAware(initial: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow and the lifecycle owner, so recompositions reuse one wrapped flow. A new
    // flow on every recomposition would restart collection each time.
    val lifecycleAwareFlow = remember(this, lifecycleOwner) {
        flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    return lifecycleAwareFlow.collectAsState(initial)
}

/**
 * The current value is the starting state, so the first frame already shows real data.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateLifecycleAware(): State<T> = collectAsStateLifecycleAware(value)

/**
 * The activity this context belongs to, unwrapping context wrappers.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    // Reached when the chain ends in a context that is not a wrapper. getFragmentManager then
    // throws here too, rather than returning null.
    throw IllegalStateException("No activity in the context chain")
}

/**
 * The fragment manager of the activity hosting the composition, if it is a FragmentActivity.
 */
@Composable
fun getFragmentManager(): FragmentManager? =
    (LocalContext.current.findActivity() as? FragmentActivity)?.supportFragmentManager
