/*
 * Declares the single method a component uses to inject a ChannelInfoManagerFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelInfoManagerFragment_GeneratedInjector {
  void injectChannelInfoManagerFragment(ChannelInfoManagerFragment channelInfoManagerFragment);
}
