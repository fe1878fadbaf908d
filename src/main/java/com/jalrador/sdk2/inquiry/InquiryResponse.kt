/*
 * Parcelable outcome of an inquiry. toIntent writes it into a result intent and fromIntent reads
 * it back, both under one private key.
 */
package com.jalrador.sdk2.inquiry

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How an inquiry ended: completed (with the inquiry id the host sends to its server), cancelled by
 * the user, or stopped by an error.
 */
sealed class InquiryResponse : Parcelable {
    @Parcelize
    data class Complete(val inquiryId: String) : InquiryResponse()

    /**
     * The id may be null; Inquiry.Contract builds Cancel(null) when no response came back.
     */
    @Parcelize
    data class Cancel(val inquiryId: String?) : InquiryResponse()

    @Parcelize
    data class Error(val debugMessage: String) : InquiryResponse()

    internal fun toIntent(): Intent = Intent().putExtra(EXTRA_RESPONSE, this)

    internal companion object {
        private const val EXTRA_RESPONSE = "com.jalrador.sdk2.inquiry.RESPONSE"

        /**
         * Returns null for a null intent or a missing extra. API 33 and later use the typed
         * getParcelableExtra; older versions use the deprecated form, with the type inferred from
         * the return type.
         */
        fun fromIntent(intent: Intent?): InquiryResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_RESPONSE, InquiryResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra(EXTRA_RESPONSE)
            }
    }
}
