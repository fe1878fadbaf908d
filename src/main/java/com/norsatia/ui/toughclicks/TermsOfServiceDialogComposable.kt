/*
 * Shows a modal terms-of-service dialog driven by a nullable ToughClicksData: nothing while it is
 * null, a retry panel for Fail, and the terms text with an acceptance checkbox for Success. The
 * public composable picks the panel and lays a progress indicator over it while isLoading is true,
 * and the same flag disables the action button of either panel. In the success panel the content
 * is parsed as HTML into a MaterialTextView, so the markup's links and any bare e-mail or web
 * addresses can be tapped. Continue stays disabled until the checkbox is ticked. Every outcome is
 * reported only through the three callbacks.
 */
package com.norsatia.ui.toughclicks

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.text.HtmlCompat
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyCheckboxText
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.cremember
import com.norsatia.ui.signing.ToughClicksData
import com.google.android.material.textview.MaterialTextView

/**
 * Preview of the success panel with isLoading set, so the spinner is drawn on top and Continue
 * stays disabled even after ticking.
 */
@Preview
@Composable
private fun _TermsOfServiceDialogComposable() {
    TermsOfServiceDialogComposable(
        data = ToughClicksData.Success(
            "Sign up",
            "By using this Site, you agree to be bound by, and to comply with, " +
                    "these Terms and Conditions. If you do not agree to these Terms and " +
                    "Conditions, please do not use this site.\n\n" +
                    "PLEASE NOTE: We reserve the right, at our sole discretion, to change, " +
                    "modify or otherwise alter these Terms and Conditions at any time. Unless " +
                    "otherwise indicated, amendments will become effective immediately. Please " +
                    "review these Terms and Conditions periodically. Your continued use of the " +
                    "Site following the posting of changes and/or modifications will " +
                    "constitute your acceptance of the revised Terms and Conditions and the " +
                    "reasonableness of these standards for notice of changes. For your " +
                    "information, this page was last updated as of the date at the top of " +
                    "these terms and conditions.\n\n" +
                    "2. PRIVACY\n" +
                    "Please review our Privacy Policy, which also governs your visit to this " +
                    "Site, to understand our practices.\n\n" +
                    "3. LINKED SITES\n" +
                    "This Site may contain links to other independent third-party Web sites " +
                    "(\"Linked Sites”). These Linked Sites are provided solely as a " +
                    "convenience to our visitors. Such Linked Sites are not under our control, " +
                    "and we are not responsible for and does not endorse the content of such " +
                    "Linked Sites, including any information or materials contained on such " +
                    "Linked Sites. You will need to make your own independent judgment " +
                    "regarding your interaction with these Linked Sites.\n\n" +
                    "4. FORWARD LOOKING STATEMENTS\n" +
                    "All materials reproduced on this site speak as of the original date of " +
                    "publication or filing. The fact that a document is available on this site " +
                    "does not mean that the information contained in such document has not " +
                    "been modified or superseded by events or by a subsequent document or " +
                    "filing. We have no duty or policy to update any information or statements " +
                    "contained on this site and, therefore, such information or statements " +
                    "should not be relied upon as being current as of the date you access " +
                    "this site.",
            "I have read and agree to Terms & Conditions"
        ),
        isLoading = true,
        onAgree = {},
        onDisagree = {},
        onRetry = {}
    )
}

/**
 * Preview of the failure panel while loading, which shows the Retry button disabled under the
 * spinner.
 */
@Preview
@Composable
private fun _TermsOfServiceDialogComposableRetry() {
    TermsOfServiceDialogComposable(
        data = ToughClicksData.Fail,
        isLoading = true,
        onAgree = {},
        onDisagree = {},
        onRetry = {}
    )
}

/**
 * Renders nothing when data is null, so the caller closes the dialog by setting data back to null.
 * A data value that is neither Fail nor Success still opens the dialog, with no panel and at most
 * the spinner.
 */
@Composable
fun TermsOfServiceDialogComposable(
    data: ToughClicksData?,
    isLoading: Boolean,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onRetry: () -> Unit,
) {
    if (data != null) {
        // The dismiss request does nothing, so a back press or a tap outside does not close the
        // dialog; leaving it takes one of the callbacks.
        Dialog(onDismissRequest = {}) {
            // The full-size clickable has no indication and an empty onClick, so taps on the area
            // around the panel are consumed without a ripple. Alignment.Center places the panel
            // and the spinner in the middle.
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable(
                        remember { MutableInteractionSource() },
                        null,
                        onClick = { }
                    ),
                Alignment.Center
            ) {
                // Fail is matched by equality while Success is matched by type, because the
                // Success values carry the header, content and checkbox text.
                if (data == ToughClicksData.Fail) {
                    TermsOfServiceDialogFailComposable(
                        isButtonEnabled = !isLoading,
                        onRetry = onRetry
                    )
                } else if (data is ToughClicksData.Success) {
                    TermsOfServiceDialogSuccessComposable(
                        header = data.header,
                        content = data.content,
                        checkboxText = data.checkboxText,
                        isButtonEnabled = !isLoading,
                        onAgree = onAgree,
                        onDisagree = onDisagree
                    )
                }

                // Drawn after the panel in the same Box, so the spinner sits centred on top of it
                // rather than replacing it.
                if (isLoading) CircularProgressIndicator(color = colorResource(R.color.primary))
            }
        }
    }
}

/**
 * The acceptance panel. Continue calls onAgree only once the checkbox is ticked and nothing is
 * loading, and Disagree is offered only while the box is unticked.
 */
@Composable
private fun TermsOfServiceDialogSuccessComposable(
    header: String,
    content: String,
    checkboxText: String,
    isButtonEnabled: Boolean,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) {
    // The tick lives only in this panel and starts as false. The caller never sees it directly and
    // learns of acceptance only through onAgree.
    val isTosCheckboxOn = cremember(false)
    Column(
        Modifier
            .background(
                Color.White,
                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CarefullyTextSemiBold(
            header,
            Modifier.padding(top = 32.dp),
            fontSize = 18.sp,
        )
        // The factory builds the view once, and the update block below sets the text. heightIn
        // caps the text at 384dp, and verticalScroll lets a longer text scroll inside that cap
        // instead of pushing the checkbox and buttons off the panel.
        AndroidView(
            {
                MaterialTextView(it).apply {
                    // The links are added in the update block once the text is set; the movement
                    // method lets them and the markup's own links be tapped.
                    movementMethod = LinkMovementMethod.getInstance()
                    linksClickable = true
                    setLinkTextColor(it.getColor(R.color.primary))
                }
            },
            Modifier
                .padding(top = 16.dp, start = 32.dp, end = 32.dp)
                .heightIn(0.dp, 384.dp)
                .verticalScroll(rememberScrollState()),
            {
                // The parsed HTML is wrapped in a SpannableString so that spans can be added to it
                // afterwards. Compact mode separates block elements with single line breaks.
                val text = SpannableString(HtmlCompat.fromHtml(
                    content,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ))
                // Linkify drops the links a text already has, so it runs on a copy and only the
                // e-mail and web links it finds outside the markup's own links are added.
                val found = SpannableString(text).apply { Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS) }
                // Only matches whose range overlaps no URLSpan already in the text are kept. For
                // example, with a markup link on characters 0–10 and a bare web address at 20–31,
                // the copy yields a span at 20–31. The text has no URLSpan there, so that span is
                // added, while a match inside 0–10 would be skipped. This keeps the markup's own
                // target on that range.
                found.getSpans(0, found.length, URLSpan::class.java)
                    .filter { span -> text.getSpans(found.getSpanStart(span), found.getSpanEnd(span), URLSpan::class.java).isEmpty() }
                    .forEach { span -> text.setSpan(span, found.getSpanStart(span), found.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                // Setting the text here, rather than in the factory, means the links are built
                // from whatever content the current composition passes in.
                it.text = text
            }
        )
        // The change handler flips the stored value instead of using the value it is given, so
        // each tap toggles the tick.
        CarefullyCheckboxText(
            Modifier
                .padding(top = 16.dp, start = 20.dp, end = 20.dp)
                .align(Alignment.Start),
            checkboxText,
            15.sp,
            TextAlign.Start,
            R.font.proxima_nova_soft_semibold,
            checked = isTosCheckboxOn.value,
            enabled = true,
            onCheckedChange = {
                isTosCheckboxOn.value = !isTosCheckboxOn.value
            }
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Once the box is ticked, Disagree leaves the row and only Continue remains. weight
            // with fill set to false lets a long label shrink to the space left over without
            // stretching to fill it.
            if (!isTosCheckboxOn.value) {
                CarefullyButtonText(
                    Modifier
                        .padding(end = 16.dp)
                        .weight(1f, fill = false),
                    "Disagree",
                    onClick = onDisagree
                )
            }
            // This small weighted spacer takes up the leftover width, which keeps Continue at the
            // end edge whether or not Disagree is shown.
            Spacer(Modifier.weight(0.01f))
            // Both conditions are needed: the box must be ticked and nothing may be loading, so
            // ticking during a load does not allow a second onAgree.
            CarefullyButtonPrimary(
                Modifier
                    .wrapContentWidth(),
                stringResource(R.string.Button_title_continue),
                icon = ImageVector.vectorResource(R.drawable.ic_arrow_end),
                isIconGravityStart = false,
                enabled = isTosCheckboxOn.value && isButtonEnabled,
                onClick = onAgree
            )
        }
    }
}

/**
 * The panel shown when the terms could not be loaded. It has a title, a fixed message and a Retry
 * button that is disabled while loading.
 */
@Composable
private fun TermsOfServiceDialogFailComposable(isButtonEnabled: Boolean, onRetry: () -> Unit) {
    Column(
        Modifier
            .background(
                Color.White,
                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CarefullyTextSemiBold(
            stringResource(R.string.TOS_title_short),
            Modifier.padding(top = 32.dp),
            fontSize = 18.sp,
        )
        CarefullyTextSemiBold(
            "Could not load Terms & Conditions",
            Modifier.padding(top = 32.dp).padding(horizontal = 32.dp),
            fontSize = 18.sp,
            textColor = colorResource(R.color.text_secondary)
        )
        // Retry hands control back through onRetry. The caller is expected to set isLoading, which
        // disables this button and shows the spinner until new data arrives.
        CarefullyButtonText(
            Modifier.padding(bottom = 24.dp),
            "Retry",
            icon = ImageVector.vectorResource(R.drawable.ic_refresh),
            isIconGravityStart = false,
            enabled = isButtonEnabled,
            onClick = onRetry
        )
    }
}
