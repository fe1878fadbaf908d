/*
 * Holds annotation classes that carry Preview settings, so one short name applies them.
 */
package com.norsatia.ui.profile

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview configurations of this package's composables.
 */
object DevicePreviews {
    @Preview(name = "Light, normal", showBackground = true)
    annotation class LightNormal
}
