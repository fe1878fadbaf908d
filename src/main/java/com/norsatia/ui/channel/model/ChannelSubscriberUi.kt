/*
 * Immutable display data for one channel subscriber, with children info held as a single string.
 */
package com.norsatia.ui.channel.model

data class ChannelSubscriberUi(
  val userId: String,
  val avatarUrl: String,
  val name: String,
  val childrenList: String,
  val isFriend: Boolean,
)
