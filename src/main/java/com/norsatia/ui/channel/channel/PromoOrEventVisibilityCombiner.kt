/*
 * Returns true only when both visibility inputs are true.
 */
package com.norsatia.ui.channel.channel

class PromoOrEventVisibilityCombiner {

    suspend operator fun invoke(first: Boolean, second: Boolean): Boolean = first && second
}
