/*
 * Splits raw text into trimmed, non-blank machine-readable-zone lines.
 */
package com.jalrador.sdk2.camera

/**
 * The lines of a machine-readable zone, as read from an ID.
 */
data class MrzExtraction(val lines: List<String>) {
    companion object {
        /**
         * "A<\n\n B " becomes ["A<", "B"]: blank lines drop out and the order is kept.
         */
        fun fromString(raw: String): MrzExtraction =
            MrzExtraction(raw.lines().map { it.trim() }.filter { it.isNotEmpty() })
    }
}
