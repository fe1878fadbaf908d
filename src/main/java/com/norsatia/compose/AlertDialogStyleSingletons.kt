package com.norsatia.compose

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the alert dialog style showcase.
 */
internal object AlertDialogStyleSingletons {

    /**
     * Created once in this object, so every caller reuses one lambda instance; the checkbox stays
     * checked and clicks do nothing.
     */
    internal val showcaseCheckbox: @Composable () -> Unit = {
        CarefullyCheckboxText(
            checked = true,
            enabled = true,
            onCheckedChange = { /* Showcase only - no-op. */ },
            text = "Showcase checkbox",
        )
    }
}
