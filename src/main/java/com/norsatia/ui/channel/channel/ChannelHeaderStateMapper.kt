package com.norsatia.ui.channel.channel

/**
 * Reorders inputs so that (a, b, c) becomes (c, a, b).
 */
class ChannelHeaderStateMapper {

    // The third value is moved to the front of the triple.
    suspend operator fun invoke(first: String, second: String, third: String): Triple<String, String, String> =
        Triple(third, first, second)
}
