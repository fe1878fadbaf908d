/*
 * Implements ChannelNewMessageViewModel.Factory by forwarding create to
 * ChannelNewMessageViewModel_Factory.get, so callers pass only the channel id.
 */
package com.norsatia.ui.channel.channel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelNewMessageViewModel_Factory_Impl implements ChannelNewMessageViewModel.Factory {
  private final ChannelNewMessageViewModel_Factory delegateFactory;

  ChannelNewMessageViewModel_Factory_Impl(ChannelNewMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelNewMessageViewModel create(String channelId) {
    return delegateFactory.get(channelId);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory, which returns that single adapter
   * from every get. They differ only in the Provider type they declare.
   */
  public static Provider<ChannelNewMessageViewModel.Factory> create(
      ChannelNewMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelNewMessageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChannelNewMessageViewModel.Factory> createFactoryProvider(
      ChannelNewMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelNewMessageViewModel_Factory_Impl(delegateFactory));
  }
}
