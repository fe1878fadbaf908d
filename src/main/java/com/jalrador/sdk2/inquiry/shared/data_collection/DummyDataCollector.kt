/*
 * Acts as a data collector that stays inactive, returns null for collected data and drops every
 * submitted step.
 */
package com.jalrador.sdk2.inquiry.shared.data_collection

internal class DummyDataCollector : DataCollector {
  private var active = false

  override fun getCollectedData(): List<StepData>? {
    return null
  }

  override val isActive: Boolean get() = active

  override fun submit(stepData: StepData) {
    // nop
  }
}
