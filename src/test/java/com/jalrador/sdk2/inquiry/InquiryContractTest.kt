package com.jalrador.sdk2.inquiry

import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InquiryContractTest {

    @Test
    fun completedInquiryComesBackWithItsId() {
        val contract = Inquiry.Contract()
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), Inquiry())
        val activity = Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()

        val shown = ArrayList<View>()
        activity.window.decorView.findViewsWithText(shown, InquiryActivity.BUTTON_COMPLETE, View.FIND_VIEWS_WITH_TEXT)
        (shown.single() as Button).performClick()

        val result = shadowOf(activity)
        val response = contract.parseResult(result.resultCode, result.resultIntent)
        assertTrue(activity.isFinishing)
        assertTrue(response is InquiryResponse.Complete)
        assertTrue((response as InquiryResponse.Complete).inquiryId.startsWith("inq_"))
        // a screen closed with no answer is a cancel
        assertEquals(InquiryResponse.Cancel(null), contract.parseResult(0, null))
    }
}
