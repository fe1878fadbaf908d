/*
 * Builds ChannelInfoManagerViewModel objects from a channel id given at call time and a
 * ChannelPageUsecase read from an injected Provider. get fetches the use case and passes both
 * values to newInstance, which runs the constructor.
 */
package com.norsatia.ui.channel.channel;

import com.norsatia.usecase.ChannelPageUsecase;

import javax.inject.Provider;

public final class ChannelInfoManagerViewModel_Factory {
  private final Provider<ChannelPageUsecase> channelPageUsecaseProvider;

  public ChannelInfoManagerViewModel_Factory(
      Provider<ChannelPageUsecase> channelPageUsecaseProvider) {
    this.channelPageUsecaseProvider = channelPageUsecaseProvider;
  }

  /**
   * Asks the provider again on every call, so whether view models share one use case depends on
   * how that provider is bound.
   */
  public ChannelInfoManagerViewModel get(String channelId) {
    return newInstance(channelId, channelPageUsecaseProvider.get());
  }

  public static ChannelInfoManagerViewModel_Factory create(
      Provider<ChannelPageUsecase> channelPageUsecaseProvider) {
    return new ChannelInfoManagerViewModel_Factory(channelPageUsecaseProvider);
  }

  public static ChannelInfoManagerViewModel newInstance(String channelId,
      ChannelPageUsecase channelPageUsecase) {
    return new ChannelInfoManagerViewModel(channelId, channelPageUsecase);
  }
}
