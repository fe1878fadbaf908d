/*
 * Builds the FAQ screen by loading all FAQs, turning each answer's line breaks into newlines and
 * dropping its bold and italic tags, then passing the list to FAQListComposable, whose callback
 * closes the activity.
 */
package com.norsatia.ui.faq

import android.os.Bundle
import android.view.View

import androidx.activity.compose.setContent

import com.norsatia.enums.FAQs
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.ScreenNameTracking

class FAQListActivity : AbsActivity() {
    override val screenName: ScreenNameTracking = ScreenNameTracking.FAQs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets dark status bar icons, for a light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Strip the HTML markup from the answers before showing them as plain text
        val faqs = FAQs.getAllFAQs().map {
            // A null description keeps the item as is; "A<br><b>B</b>" becomes "A\nB".
            it.description?.replace("<br>", "\n")
                ?.replace("<i>", "")
                ?.replace("</i>", "")
                ?.replace("<b>", "")
                ?.replace("</b>", "")
                ?.let { description -> it.copy(description = description) } ?: it
        }
        setContent {
            FAQListComposable(faqs) {
                finish()
            }
        }
    }
}
