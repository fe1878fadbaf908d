/*
 * Parses raw barcode text, line by line, into a map from element id to value.
 */
package com.jalrador.sdk2.camera

/**
 * The data elements of a driver's licence PDF417 barcode (AAMVA), by their three-letter element id.
 */
data class AamvaExtraction(val elements: Map<String, String>) {
    companion object {
        private val ELEMENT = Regex("^(D[A-Z]{2})(.*)$")

        /**
         * Each line is trimmed, then matched, so " DAQ123 " gives DAQ to 123. Lines that don't
         * match are dropped, and a repeated id keeps its last value.
         */
        fun fromString(raw: String): AamvaExtraction =
            AamvaExtraction(
                raw.lines()
                    .mapNotNull { ELEMENT.find(it.trim())?.destructured }
                    .associate { (id, value) -> id to value.trim() }
            )
    }
}
