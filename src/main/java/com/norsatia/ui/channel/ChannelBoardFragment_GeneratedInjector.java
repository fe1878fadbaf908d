/*
 * Declares the single method a component uses to inject a ChannelBoardFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelBoardFragment_GeneratedInjector {
  void injectChannelBoardFragment(ChannelBoardFragment channelBoardFragment);
}
