/*
 * Pairs an Int code with a list of MessageChains in one data class.
 */
package com.norsatia.models.messages

data class MessageChainsResponse(
    val code: Int,
    val chains: List<MessageChains>,
)
