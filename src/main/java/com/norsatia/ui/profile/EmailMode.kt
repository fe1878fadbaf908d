/*
 * Serializable sealed set of two email modes, Promptable and InHouse.
 */
package com.norsatia.ui.profile

import java.io.Serializable

sealed class EmailMode: Serializable
{
    object Promptable: EmailMode()
    object InHouse: EmailMode()
}
