/*
 * Contract for gathering each finished step's StepData, with an active flag and a list to read
 * back.
 */
package com.jalrador.sdk2.inquiry.shared.data_collection

/**
 * Collects the data of each finished step.
 */
internal interface DataCollector {
    fun getCollectedData(): List<StepData>?

    val isActive: Boolean

    fun submit(stepData: StepData)
}
