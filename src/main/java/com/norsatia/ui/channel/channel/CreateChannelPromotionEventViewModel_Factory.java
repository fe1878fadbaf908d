/*
 * Builds CreateChannelPromotionEventViewModel objects by combining five values chosen at call time
 * with six dependencies taken from injected providers. The call-time values are the channel id, a
 * date-time id, a creation type and two flags. The dependencies are a Context, an
 * EventInfoDelegate, the channel page use case, a media uploader, a URI manager and a channel
 * repository. get queries every provider once and hands all eleven values to newInstance, which
 * passes them to the constructor unchanged. The factory holds only providers, so it fetches no
 * dependency before get runs.
 */
package com.norsatia.ui.channel.channel;

import android.content.Context;

import com.norsatia.data.repository.ChannelRepository;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity;
import com.norsatia.usecase.ChannelPageUsecase;
import com.norsatia.utils.EventInfoDelegate;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

public final class CreateChannelPromotionEventViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<EventInfoDelegate> eventInfoDelegateProvider;

  private final Provider<ChannelPageUsecase> channelPageUsecaseProvider;

  /**
   * Supplies the MediaUploader that the view model receives as its imageUploader argument.
   */
  private final Provider<MediaUploader> imageUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public CreateChannelPromotionEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<EventInfoDelegate> eventInfoDelegateProvider,
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<UriManager> uriManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventInfoDelegateProvider = eventInfoDelegateProvider;
    this.channelPageUsecaseProvider = channelPageUsecaseProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Caller values are interleaved with provider values to match the constructor: three
   * dependencies come first, then channelId, dateTimeId, createType and the two flags, then the
   * uploader, URI manager and repository. channelId and dateTimeId are both Strings, so swapping
   * them would still compile but would pass the wrong id.
   */
  public CreateChannelPromotionEventViewModel get(String channelId, String dateTimeId,
      CreateChannelPromotionEventActivity.Type createType, boolean isDataReadOnly,
      boolean isSendNotification) {
    return newInstance(contextProvider.get(), eventInfoDelegateProvider.get(), channelPageUsecaseProvider.get(), channelId, dateTimeId, createType, isDataReadOnly, isSendNotification, imageUploaderProvider.get(), uriManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static CreateChannelPromotionEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EventInfoDelegate> eventInfoDelegateProvider,
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<UriManager> uriManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new CreateChannelPromotionEventViewModel_Factory(contextProvider, eventInfoDelegateProvider, channelPageUsecaseProvider, imageUploaderProvider, uriManagerProvider, channelRepositoryProvider);
  }

  /**
   * Takes all eleven values in constructor order; keep it aligned with get whenever the
   * constructor changes.
   */
  public static CreateChannelPromotionEventViewModel newInstance(Context context,
      EventInfoDelegate eventInfoDelegate, ChannelPageUsecase channelPageUsecase, String channelId,
      String dateTimeId, CreateChannelPromotionEventActivity.Type createType, boolean isDataReadOnly,
      boolean isSendNotification, MediaUploader imageUploader, UriManager uriManager,
      ChannelRepository channelRepository) {
    return new CreateChannelPromotionEventViewModel(context, eventInfoDelegate, channelPageUsecase, channelId, dateTimeId, createType, isDataReadOnly, isSendNotification, imageUploader, uriManager, channelRepository);
  }
}
