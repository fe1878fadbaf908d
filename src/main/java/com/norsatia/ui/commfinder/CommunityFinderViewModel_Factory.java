/*
 * Builds CommunityFinderViewModel instances for Dagger. The factory holds five providers. Each get
 * call takes a value from every provider and passes them in a fixed order to newInstance, which
 * calls the view model's constructor. The order is community finder repository, user repository,
 * Gson, analytics, then the verification-status delegate. create is the static entry used to wire
 * the factory. newInstance can be called directly when the dependencies are already in hand.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.CommunityFinderRepo;
import com.norsatia.repositories.UserRepo;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFinderViewModel_Factory implements Factory<CommunityFinderViewModel> {
  private final Provider<CommunityFinderRepo> communityFinderRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider;

  public CommunityFinderViewModel_Factory(Provider<CommunityFinderRepo> communityFinderRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<Gson> gsonProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    this.communityFinderRepoProvider = communityFinderRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.currentUserVerificationStatusDelegateProvider = currentUserVerificationStatusDelegateProvider;
  }

  @Override
  public CommunityFinderViewModel get() {
    // Nothing is cached here, so every call builds a new view model from freshly requested
    // dependencies.
    return newInstance(communityFinderRepoProvider.get(), userRepoProvider.get(), gsonProvider.get(), analyticsProvider.get(), currentUserVerificationStatusDelegateProvider.get());
  }

  /**
   * Creates a new factory on each call. The providers are only stored here and are not queried
   * until get runs.
   */
  public static CommunityFinderViewModel_Factory create(
      Provider<CommunityFinderRepo> communityFinderRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<Gson> gsonProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    return new CommunityFinderViewModel_Factory(communityFinderRepoProvider, userRepoProvider, gsonProvider, analyticsProvider, currentUserVerificationStatusDelegateProvider);
  }

  /**
   * The argument order must match the view model constructor's parameter order, because every
   * argument is passed straight through.
   */
  public static CommunityFinderViewModel newInstance(CommunityFinderRepo communityFinderRepo,
      UserRepo userRepo, Gson gson, AppAnalytics analytics,
      GetCurrentUserVerificationStatusDelegate currentUserVerificationStatusDelegate) {
    return new CommunityFinderViewModel(communityFinderRepo, userRepo, gson, analytics, currentUserVerificationStatusDelegate);
  }
}
