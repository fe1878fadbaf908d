/*
 * Exposes ChannelPageViewModelImpl_Factory through the ChannelPageViewModelImpl.Factory interface,
 * turning create(channelId) into a call to the delegate's get.
 */
package com.norsatia.ui.channel.channel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelPageViewModelImpl_Factory_Impl implements ChannelPageViewModelImpl.Factory {
  private final ChannelPageViewModelImpl_Factory delegateFactory;

  ChannelPageViewModelImpl_Factory_Impl(ChannelPageViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelPageViewModelImpl create(String channelId) {
    return delegateFactory.get(channelId);
  }

  /**
   * Each call builds a new adapter and wraps it in InstanceFactory, which returns that same
   * adapter on every get; createFactoryProvider repeats this under the dagger.internal.Provider
   * type.
   */
  public static Provider<ChannelPageViewModelImpl.Factory> create(
      ChannelPageViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelPageViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChannelPageViewModelImpl.Factory> createFactoryProvider(
      ChannelPageViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelPageViewModelImpl_Factory_Impl(delegateFactory));
  }
}
