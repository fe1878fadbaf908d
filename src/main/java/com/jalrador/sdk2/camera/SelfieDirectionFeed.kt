/*
 * Singleton hot stream of the analyzer's per-frame selfie verdict, fed by post and read by any
 * number of collectors.
 */
package com.jalrador.sdk2.camera

import com.jalrador.sdk2.inquiry.selfie.SelfieError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the face analyzer sees on each frame: the selfie error, or null when the face is placed well.
 */
@Singleton
class SelfieDirectionFeed @Inject constructor() : Flow<SelfieError?> {
    /**
     * replay = 1 hands each new collector the latest verdict. DROP_OLDEST lets tryEmit replace a
     * value that a slow collector hasn't read, rather than fail.
     */
    private val frames = MutableSharedFlow<SelfieError?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun post(error: SelfieError?) {
        frames.tryEmit(error)
    }

    /**
     * Delegating collect makes the feed a Flow whose collection never completes on its own.
     */
    override suspend fun collect(collector: FlowCollector<SelfieError?>) {
        frames.collect(collector)
    }
}
