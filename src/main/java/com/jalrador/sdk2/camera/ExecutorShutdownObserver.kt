/*
 * Shuts an ExecutorService down when the observed lifecycle is destroyed.
 */
package com.jalrador.sdk2.camera

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService

/**
 * Shuts the analyzer's executor down when its lifecycle ends.
 */
internal class ExecutorShutdownObserver(
    private val executor: ExecutorService
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // shutdown refuses new tasks but lets queued ones run on, and it returns without waiting
        // for them.
        executor.shutdown()
    }
}
