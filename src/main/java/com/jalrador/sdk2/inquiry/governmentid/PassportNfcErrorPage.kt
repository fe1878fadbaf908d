/*
 * Adds one nullable confirm-button name to the nested UI step contract.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep

/**
 * A passport NFC page that reports why the scan cannot go on, with one button to confirm.
 */
internal interface PassportNfcErrorPage : NestedUiStep {
    val confirmButton: String?
}
