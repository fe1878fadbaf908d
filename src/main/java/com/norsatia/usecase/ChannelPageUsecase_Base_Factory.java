/*
 * Builds ChannelPageUsecase.Base for Dagger from six providers: a Context, the channel repository,
 * a media uploader, the URI manager, a user data mapper and analytics. The constructor and
 * create() take the analytics provider last, matching the use case constructor, even though its
 * field is declared first. get() resolves all six providers on each call and forwards them to
 * newInstance in that same order.
 */
package com.norsatia.usecase;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.repository.ChannelRepository;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.utils.UriManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPageUsecase_Base_Factory implements Factory<ChannelPageUsecase.Base> {
   private final Provider<AppAnalytics> analyticsProvider;
   private final Provider<Context> contextProvider;
   private final Provider<ChannelRepository> channelRepositoryProvider;
   private final Provider<MediaUploader> mediaUploaderProvider;
   private final Provider<UriManager> uriManagerProvider;
   private final Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

   /**
    * Callers pass the providers by position, so the analytics provider goes in the sixth slot here
    * and in create().
    */
   public ChannelPageUsecase_Base_Factory(Provider<Context> contextProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider, Provider<UserDataToDomainMapper> userDataToDomainMapperProvider, Provider<AppAnalytics> analyticsProvider) {
      this.contextProvider = contextProvider;
      this.channelRepositoryProvider = channelRepositoryProvider;
      this.mediaUploaderProvider = mediaUploaderProvider;
      this.uriManagerProvider = uriManagerProvider;
      this.userDataToDomainMapperProvider = userDataToDomainMapperProvider;
      this.analyticsProvider = analyticsProvider;
   }

   /**
    * Every call produces a new Base with freshly resolved dependencies; this factory caches
    * nothing.
    */
   public ChannelPageUsecase.Base get() {
      return newInstance(this.contextProvider.get(), this.channelRepositoryProvider.get(), this.mediaUploaderProvider.get(), this.uriManagerProvider.get(), this.userDataToDomainMapperProvider.get(), this.analyticsProvider.get());
   }

   public static ChannelPageUsecase_Base_Factory create(Provider<Context> contextProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider, Provider<UserDataToDomainMapper> userDataToDomainMapperProvider, Provider<AppAnalytics> analyticsProvider) {
      return new ChannelPageUsecase_Base_Factory(contextProvider, channelRepositoryProvider, mediaUploaderProvider, uriManagerProvider, userDataToDomainMapperProvider, analyticsProvider);
   }

   /**
    * Targets the nested Base class of ChannelPageUsecase, passing the arguments in the order its
    * constructor takes them, with analytics last.
    */
   public static ChannelPageUsecase.Base newInstance(Context context, ChannelRepository repository, MediaUploader uploader, UriManager uriManager, UserDataToDomainMapper mapper, AppAnalytics analytics) {
      return new ChannelPageUsecase.Base(context, repository, uploader, uriManager, mapper, analytics);
   }
}
