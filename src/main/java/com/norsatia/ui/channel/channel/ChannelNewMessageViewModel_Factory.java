/*
 * Creates ChannelNewMessageViewModel objects for a given channel id, pairing it with a
 * ChannelPageUsecase, a MediaUploader and a UriManager read from three injected providers. The
 * factory keeps only the providers, so it fetches no dependency until get is called. newInstance
 * takes finished objects and skips the providers entirely.
 */
package com.norsatia.ui.channel.channel;

import com.norsatia.repositories.MediaUploader;
import com.norsatia.usecase.ChannelPageUsecase;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

public final class ChannelNewMessageViewModel_Factory {
  private final Provider<ChannelPageUsecase> channelPageUsecaseProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  public ChannelNewMessageViewModel_Factory(
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    this.channelPageUsecaseProvider = channelPageUsecaseProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so each call queries the providers once each, in the
   * order use case, uploader, URI manager.
   */
  public ChannelNewMessageViewModel get(String channelId) {
    return newInstance(channelId, channelPageUsecaseProvider.get(), mediaUploaderProvider.get(), uriManagerProvider.get());
  }

  public static ChannelNewMessageViewModel_Factory create(
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    return new ChannelNewMessageViewModel_Factory(channelPageUsecaseProvider, mediaUploaderProvider, uriManagerProvider);
  }

  public static ChannelNewMessageViewModel newInstance(String channelId,
      ChannelPageUsecase channelPageUsecase, MediaUploader mediaUploader, UriManager uriManager) {
    return new ChannelNewMessageViewModel(channelId, channelPageUsecase, mediaUploader, uriManager);
  }
}
