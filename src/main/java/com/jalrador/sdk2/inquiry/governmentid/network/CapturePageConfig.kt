/*
 * Namespace for the Moshi models of the capture page's manual-capture and rule settings.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

/**
 * Settings of the ID capture page: manual capture and the auto-capture rules.
 */
object CapturePageConfig {
    /**
     * All fields are nullable, so absent keys parse to null instead of failing.
     */
    @JsonClass(generateAdapter = true)
    class ManualCaptureConfig(
        val isEnabled: Boolean?,
        val delayMs: Long?
    )

    @JsonClass(generateAdapter = true)
    class RuleSet(
        val rules: List<Rule>?
    )

    class Rule
}
