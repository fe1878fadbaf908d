/*
 * The parcelable inquiry input, plus the ActivityResultContract that launches InquiryActivity with
 * it and turns the result intent into an InquiryResponse.
 */
package com.jalrador.sdk2.inquiry

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.parcelize.Parcelize

/**
 * One ID-verification inquiry to run. The host app builds it (its own extensions on the companion)
 * and launches it with [Contract].
 */
@Parcelize
class Inquiry : Parcelable {
    /**
     * Empty, so that extensions can be declared on Inquiry.Companion.
     */
    companion object

    /**
     * Starts the inquiry's screen and reads its [InquiryResponse] back. A screen closed without an
     * answer (the user backed out) is a [InquiryResponse.Cancel].
     */
    class Contract : ActivityResultContract<Inquiry, InquiryResponse>() {
        /**
         * The inquiry travels as a Parcelable extra under InquiryActivity.EXTRA_INQUIRY, which is
         * the key the activity must read.
         */
        override fun createIntent(context: Context, input: Inquiry): Intent =
            Intent(context, InquiryActivity::class.java).putExtra(InquiryActivity.EXTRA_INQUIRY, input)

        /**
         * resultCode is ignored. A null intent, or one with no response extra, becomes Cancel with
         * a null id.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse =
            InquiryResponse.fromIntent(intent) ?: InquiryResponse.Cancel(null)
    }
}
