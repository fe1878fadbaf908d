/*
 * Declares the single method a component uses to inject a ChannelNotJoinedFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelNotJoinedFragment_GeneratedInjector {
  void injectChannelNotJoinedFragment(ChannelNotJoinedFragment channelNotJoinedFragment);
}
