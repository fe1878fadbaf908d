/*
 * Declares the single method a component uses to inject a ChannelPageActivity.
 */
package com.norsatia.ui.channel;

public interface ChannelPageActivity_GeneratedInjector {
  void injectChannelPageActivity(ChannelPageActivity channelPageActivity);
}
