/*
 * Lets any no-argument lambda act as a step, which runs when it is called.
 */
package com.norsatia.ui.playdates.playdate.vm

/**
 * One step the playdate screen's view model runs when an alert is answered or an answer succeeds.
 */
fun interface Launch {
    operator fun invoke()
}
