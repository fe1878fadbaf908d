/*
 * Models barcode results as two variants that keep the raw payload text and parse it into
 * structured data only when values() is called.
 */
package com.jalrador.sdk2.camera

import java.util.Date

sealed class BarcodeInfo {
    abstract val extractionRawPayload: String

    data class MrzBarcodeInfo(
        override val extractionRawPayload: String,
        val identificationNumber: String?,
        val birthdate: Date?,
        val expirationDate: Date?,
    ) : BarcodeInfo() {
        /**
         * Reparses the payload on every call, and nothing is cached.
         */
        fun values(): MrzExtraction = MrzExtraction.fromString(extractionRawPayload)
    }

    data class Pdf417BarcodeInfo(
        override val extractionRawPayload: String,
    ) : BarcodeInfo() {
        fun values(): AamvaExtraction = AamvaExtraction.fromString(extractionRawPayload)
    }
}
