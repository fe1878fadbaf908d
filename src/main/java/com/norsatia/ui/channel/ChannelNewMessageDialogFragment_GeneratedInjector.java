/*
 * Declares the single method a component uses to inject a ChannelNewMessageDialogFragment.
 */
package com.norsatia.ui.channel;

public interface ChannelNewMessageDialogFragment_GeneratedInjector {
  void injectChannelNewMessageDialogFragment(
      ChannelNewMessageDialogFragment channelNewMessageDialogFragment);
}
