/*
 * Appends 16 dp of top padding to whatever modifier chain it is given, during composition.
 */
package com.norsatia.ui.inbox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TopPaddingModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.padding(top = 16.dp)
}
