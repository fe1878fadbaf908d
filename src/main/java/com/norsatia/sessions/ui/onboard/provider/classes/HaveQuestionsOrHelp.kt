/*
 * Builds a Compose help block whose entries either open the FAQ list screen or send an e-mail to
 * support through UtilityHelper. HelpEntry gives every entry the same full-width, tappable row.
 * Each section reads its Context during composition so that its click handler can use it later.
 */
package com.norsatia.sessions.ui.onboard.provider.classes

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.ui.faq.FAQListActivity
import com.norsatia.utils.UtilityHelper

/** "Have questions?" header, then the FAQ and chat-with-support entries. */
@Composable
fun HaveQuestionsOrHelp() {
    // The column's children come from the shared lambda in
    // ComposableSingletonsHaveQuestionsOrHelpKt; this function only stretches the column to full
    // width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        content = ComposableSingletonsHaveQuestionsOrHelpKt.`lambda-2`,
    )
}

@Composable
internal fun HaveQuestionSection() {
    CarefullyTextSemiBold(
        text = "Have questions?",
        modifier = Modifier.padding(top = 24.dp),
        fontSize = 18.sp,
        textAlign = TextAlign.Start,
    )
}

/** Opens the FAQ list. */
@Composable
internal fun ReadFaqSection() {
    // LocalContext.current can only be read in composition, so it is read here and captured by the
    // click lambda, which runs outside composition.
    val context = LocalContext.current
    HelpEntry(stringResource(R.string.Settings_faq_title)) {
        context.startActivity(Intent(context, FAQListActivity::class.java))
    }
}

/** Writes to support by e-mail. */
@Composable
internal fun ChatWithSupportSection() {
    val context = LocalContext.current
    HelpEntry(stringResource(R.string.Profile_support_title)) {
        // Same pattern as the FAQ entry: UtilityHelper receives the Context captured during
        // composition when the row is tapped.
        UtilityHelper.sendEmailToSupport(context)
    }
}

@Composable
private fun HelpEntry(text: String, onClick: () -> Unit) {
    // clickableRipple is applied before padding, so the 16 dp padding is part of the touch target
    // and the ripple area, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CarefullyTextMedium(text = text, textAlign = TextAlign.Start)
    }
}
