/*
 * Declares the single method a component uses to inject a ChannelInfoFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelInfoFragment_GeneratedInjector {
  void injectChannelInfoFragment(ChannelInfoFragment channelInfoFragment);
}
