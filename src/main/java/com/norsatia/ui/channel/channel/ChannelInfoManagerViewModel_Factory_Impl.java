/*
 * Adapts ChannelInfoManagerViewModel_Factory to the ChannelInfoManagerViewModel.Factory interface,
 * so callers pass only a channel id and the delegate supplies the use case.
 */
package com.norsatia.ui.channel.channel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelInfoManagerViewModel_Factory_Impl implements ChannelInfoManagerViewModel.Factory {
  private final ChannelInfoManagerViewModel_Factory delegateFactory;

  ChannelInfoManagerViewModel_Factory_Impl(ChannelInfoManagerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelInfoManagerViewModel create(String channelId) {
    return delegateFactory.get(channelId);
  }

  /**
   * Wraps one new adapter in InstanceFactory, whose get returns that same object every time;
   * createFactoryProvider below does the same thing but declares dagger.internal.Provider as its
   * return type.
   */
  public static Provider<ChannelInfoManagerViewModel.Factory> create(
      ChannelInfoManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelInfoManagerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChannelInfoManagerViewModel.Factory> createFactoryProvider(
      ChannelInfoManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelInfoManagerViewModel_Factory_Impl(delegateFactory));
  }
}
