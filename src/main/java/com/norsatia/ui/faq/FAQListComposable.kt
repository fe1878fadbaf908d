/*
 * Lays out a full-screen white column holding a top app bar, whose back button calls onBack, and a
 * lazily built list with one entry per item of faqs, in list order.
 */
package com.norsatia.ui.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norsatia.enums.FAQData

/**
 * The FAQ screen: a top bar with the back action, then each question, tapped open to its answer.
 */
@Composable
fun FAQListComposable(faqs: List<FAQData>, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        TopAppBar(
            title = lambda_1,
            navigationIcon = { IconButton(onClick = onBack, content = lambda_2) },
            backgroundColor = Color.White,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            // No key is given, so items are tracked by position; an empty list leaves only the
            // bar, and a null description is passed on as an empty string.
            items(faqs) { faq ->
                IdVerificationBulletPointWithDescription(
                    title = faq.title,
                    description = faq.description.orEmpty(),
                    openEnabled = true
                )
            }
        }
    }
}
