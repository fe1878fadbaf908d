/*
 * Assembles ChannelPageViewModelImpl objects from a channel id supplied by the caller and six
 * dependencies read from injected providers: an Android Context, the channel page use case, the
 * user repository, the verification status and profile access use cases, and analytics. The
 * providers are stored unchanged and queried only inside get, which passes everything to
 * newInstance in constructor order. newInstance is static and takes finished objects, so it can
 * build a view model without any providers.
 */
package com.norsatia.ui.channel.channel;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.ChannelPageUsecase;
import com.norsatia.usecase.GetUserVerificationStatus;

import javax.inject.Provider;

public final class ChannelPageViewModelImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelPageUsecase> channelPageUsecaseProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  private final Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ChannelPageViewModelImpl_Factory(Provider<Context> contextProvider,
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<UserRepo> userRepositoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.channelPageUsecaseProvider = channelPageUsecaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
    this.canOpenUserProfileUseCaseProvider = canOpenUserProfileUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * The channel id is the second constructor argument, between the Context and the use case, so a
   * change to the constructor's parameter order needs the same change here and in newInstance.
   * Each provider is called once per get.
   */
  public ChannelPageViewModelImpl get(String channelId) {
    return newInstance(contextProvider.get(), channelId, channelPageUsecaseProvider.get(), userRepositoryProvider.get(), getUserVerificationStatusProvider.get(), canOpenUserProfileUseCaseProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static ChannelPageViewModelImpl_Factory create(Provider<Context> contextProvider,
      Provider<ChannelPageUsecase> channelPageUsecaseProvider,
      Provider<UserRepo> userRepositoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ChannelPageViewModelImpl_Factory(contextProvider, channelPageUsecaseProvider, userRepositoryProvider, getUserVerificationStatusProvider, canOpenUserProfileUseCaseProvider, appAnalyticsProvider);
  }

  public static ChannelPageViewModelImpl newInstance(Context context, String channelId,
      ChannelPageUsecase channelPageUsecase, UserRepo userRepository,
      GetUserVerificationStatus getUserVerificationStatus,
      CanOpenUserProfileUseCase canOpenUserProfileUseCase, AppAnalytics appAnalytics) {
    return new ChannelPageViewModelImpl(context, channelId, channelPageUsecase, userRepository, getUserVerificationStatus, canOpenUserProfileUseCase, appAnalytics);
  }
}
