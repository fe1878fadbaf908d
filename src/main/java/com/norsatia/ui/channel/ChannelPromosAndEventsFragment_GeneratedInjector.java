/*
 * Declares the single method a component uses to inject a ChannelPromosAndEventsFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelPromosAndEventsFragment_GeneratedInjector {
  void injectChannelPromosAndEventsFragment(
      ChannelPromosAndEventsFragment channelPromosAndEventsFragment);
}
