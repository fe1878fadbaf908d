/*
 * Turns the camera's stream of face-check results into workflow outputs. A null result becomes
 * Found and any SelfieError becomes Error wrapping it.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SelfieDetectWorker @Inject constructor(
    private val selfieDirectionFeed: SelfieDirectionFeed
) : Worker<SelfieDetectWorker.Output> {

    /**
     * Any two SelfieDetectWorker instances count as the same work, so the workflow runtime keeps
     * the running flow instead of restarting it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is SelfieDetectWorker

    /**
     * A value that repeats, such as FaceTooClose arriving twice, is dropped by
     * distinctUntilChanged. After that, debounce(200) emits a result only once it has stayed
     * unchanged for 200 ms. flowOn moves the upstream mapping onto Dispatchers.Default.
     */
    override fun run(): Flow<Output> =
        selfieDirectionFeed
            .map { error -> error?.toError() ?: Output.Found }
            .distinctUntilChanged()
            .debounce(200)
            .flowOn(Dispatchers.Default)

    private fun SelfieError.toError(): Output.Error = Output.Error(this)

    sealed class Output {
        data class Error(val error: SelfieError) : Output()

        object Found : Output()
    }
}
