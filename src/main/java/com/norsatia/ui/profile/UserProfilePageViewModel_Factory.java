/*
 * Builds UserProfilePageViewModel instances that need two values known only at call time: a user
 * id and whether that user is the logged-in one. It keeps seventeen providers for the view model's
 * other dependencies. get(userId, isLoggedInUser) asks each of them once and passes the results,
 * together with the two call-time values, to newInstance, which calls the constructor. create is a
 * static wrapper around the constructor, and newInstance can be used alone when every dependency
 * is already at hand.
 */
package com.norsatia.ui.profile;

import android.content.Context;

import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.CarouselRepository;
import com.norsatia.repositories.CommunityFinderRepo;
import com.norsatia.repositories.HubsRepo;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.repositories.UserRepo;
import com.norsatia.repositories.VerifyServiceRepository;
import com.norsatia.ui.profile.carousel.CarouselItemsFactory;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.NotificationSettingsUseCase;
import com.norsatia.usecase.TextValidatorUseCase;
import com.norsatia.usecase.UserBadgesUseCase;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;

import javax.inject.Provider;

/**
 * Not a Provider: get takes arguments, so callers must supply the user id and the flag on each
 * call.
 */
public final class UserProfilePageViewModel_Factory {
  /**
   * Supplies the Context that goes first in the constructor call, ahead of the two call-time
   * values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  private final Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<TextValidatorUseCase> textValidatorUseCaseProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * The view model gets two separate verification inputs: this delegate and the
   * GetUserVerificationStatus use case below. Both are fetched on each get.
   */
  private final Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<UserBadgesUseCase> userBadgesUseCaseProvider;

  private final Provider<CarouselRepository> carouselRepositoryProvider;

  private final Provider<CommunityFinderRepo> communityFinderRepoProvider;

  private final Provider<CarouselItemsFactory> carouselItemsFactoryProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  private final Provider<HubsRepo> hubsRepositoryProvider;

  private final Provider<VerifyServiceRepository> verifyServiceRepositoryProvider;

  private final Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  /**
   * Only stores the providers. Nothing is fetched until get is called, so building the factory
   * creates no dependencies.
   */
  public UserProfilePageViewModel_Factory(Provider<Context> contextProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<UserRepo> userRepositoryProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<TextValidatorUseCase> textValidatorUseCaseProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UserBadgesUseCase> userBadgesUseCaseProvider,
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<CommunityFinderRepo> communityFinderRepoProvider,
      Provider<CarouselItemsFactory> carouselItemsFactoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<HubsRepo> hubsRepositoryProvider,
      Provider<VerifyServiceRepository> verifyServiceRepositoryProvider,
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.faceDetectionUseCaseProvider = faceDetectionUseCaseProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.textValidatorUseCaseProvider = textValidatorUseCaseProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.currentUserVerificationStatusDelegateProvider = currentUserVerificationStatusDelegateProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.userBadgesUseCaseProvider = userBadgesUseCaseProvider;
    this.carouselRepositoryProvider = carouselRepositoryProvider;
    this.communityFinderRepoProvider = communityFinderRepoProvider;
    this.carouselItemsFactoryProvider = carouselItemsFactoryProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
    this.hubsRepositoryProvider = hubsRepositoryProvider;
    this.verifyServiceRepositoryProvider = verifyServiceRepositoryProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so two view models share a dependency only if its
   * provider returns the same instance. Example: get(id, true) and get(id, false) give two
   * separate view models that differ only in the flag.
   */
  public UserProfilePageViewModel get(String userId, boolean isLoggedInUser) {
    // Argument order must match the constructor: context first, then userId and isLoggedInUser,
    // then the rest in field order.
    return newInstance(contextProvider.get(), userId, isLoggedInUser, numberToStringMapperProvider.get(), userRepositoryProvider.get(), faceDetectionUseCaseProvider.get(), mediaUploaderProvider.get(), textValidatorUseCaseProvider.get(), uriManagerProvider.get(), currentUserVerificationStatusDelegateProvider.get(), organisationRepositoryProvider.get(), userBadgesUseCaseProvider.get(), carouselRepositoryProvider.get(), communityFinderRepoProvider.get(), carouselItemsFactoryProvider.get(), getUserVerificationStatusProvider.get(), hubsRepositoryProvider.get(), verifyServiceRepositoryProvider.get(), notificationSettingsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static UserProfilePageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<UserRepo> userRepositoryProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<TextValidatorUseCase> textValidatorUseCaseProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UserBadgesUseCase> userBadgesUseCaseProvider,
      Provider<CarouselRepository> carouselRepositoryProvider,
      Provider<CommunityFinderRepo> communityFinderRepoProvider,
      Provider<CarouselItemsFactory> carouselItemsFactoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<HubsRepo> hubsRepositoryProvider,
      Provider<VerifyServiceRepository> verifyServiceRepositoryProvider,
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider) {
    return new UserProfilePageViewModel_Factory(contextProvider, numberToStringMapperProvider, userRepositoryProvider, faceDetectionUseCaseProvider, mediaUploaderProvider, textValidatorUseCaseProvider, uriManagerProvider, currentUserVerificationStatusDelegateProvider, organisationRepositoryProvider, userBadgesUseCaseProvider, carouselRepositoryProvider, communityFinderRepoProvider, carouselItemsFactoryProvider, getUserVerificationStatusProvider, hubsRepositoryProvider, verifyServiceRepositoryProvider, notificationSettingsUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers. userId and isLoggedInUser sit in second and third
   * place, matching the view model constructor.
   */
  public static UserProfilePageViewModel newInstance(Context context, String userId,
      boolean isLoggedInUser, NumberToStringMapper numberToStringMapper, UserRepo userRepository,
      FaceDetectionUseCase faceDetectionUseCase, MediaUploader mediaUploader,
      TextValidatorUseCase textValidatorUseCase, UriManager uriManager,
      GetCurrentUserVerificationStatusDelegate currentUserVerificationStatusDelegate,
      OrganisationRepository organisationRepository, UserBadgesUseCase userBadgesUseCase,
      CarouselRepository carouselRepository, CommunityFinderRepo communityFinderRepo,
      CarouselItemsFactory carouselItemsFactory,
      GetUserVerificationStatus getUserVerificationStatus, HubsRepo hubsRepository,
      VerifyServiceRepository verifyServiceRepository,
      NotificationSettingsUseCase notificationSettingsUseCase) {
    // A plain constructor call with no null checks or caching, so whatever values arrive are
    // passed through unchanged.
    return new UserProfilePageViewModel(context, userId, isLoggedInUser, numberToStringMapper, userRepository, faceDetectionUseCase, mediaUploader, textValidatorUseCase, uriManager, currentUserVerificationStatusDelegate, organisationRepository, userBadgesUseCase, carouselRepository, communityFinderRepo, carouselItemsFactory, getUserVerificationStatus, hubsRepository, verifyServiceRepository, notificationSettingsUseCase);
  }
}
