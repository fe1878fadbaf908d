/*
 * Stand-in for the embedded SDK's ID-verification screens. The real flow is a service of the SDK's
 * maker (document and selfie capture checked on its servers) and cannot be had here; this plain
 * screen stands for it so the app's code runs: it opens one inquiry (a new inquiry id) and answers
 * Complete, Cancel or Error as the user chooses. Backing out answers Cancel.
 */
package com.jalrador.sdk2.inquiry

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import java.util.UUID

class InquiryActivity : ComponentActivity() {
    private lateinit var inquiryId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inquiryId = savedInstanceState?.getString(STATE_INQUIRY_ID) ?: "inq_${UUID.randomUUID()}"
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "ID verification (stand-in)\n$inquiryId" })
            addView(button(BUTTON_COMPLETE) { finishWith(InquiryResponse.Complete(inquiryId)) })
            addView(button(BUTTON_CANCEL) { finishWith(InquiryResponse.Cancel(inquiryId)) })
            addView(button(BUTTON_ERROR) { finishWith(InquiryResponse.Error("Verification could not be completed")) })
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishWith(InquiryResponse.Cancel(inquiryId))
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_INQUIRY_ID, inquiryId)
    }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        setOnClickListener { onClick() }
    }

    private fun finishWith(response: InquiryResponse) {
        setResult(if (response is InquiryResponse.Cancel) Activity.RESULT_CANCELED else Activity.RESULT_OK, response.toIntent())
        finish()
    }

    companion object {
        internal const val EXTRA_INQUIRY = "com.jalrador.sdk2.inquiry.INQUIRY"
        private const val STATE_INQUIRY_ID = "inquiryId"
        const val BUTTON_COMPLETE = "Complete"
        const val BUTTON_CANCEL = "Cancel"
        const val BUTTON_ERROR = "Error"
    }
}
