/*
 * Supplies the nested NotificationSettingsUseCase.Base type to Dagger. Providers for the user
 * repository, the verify API and analytics are stored at construction and read only when get()
 * runs. newInstance performs the actual constructor call.
 */
package com.norsatia.usecase;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.socials.VerifyServiceApi;
import com.norsatia.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsUseCase_Base_Factory implements Factory<NotificationSettingsUseCase.Base> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VerifyServiceApi> verifyApiProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public NotificationSettingsUseCase_Base_Factory(Provider<UserRepo> userRepoProvider,
      Provider<VerifyServiceApi> verifyApiProvider, Provider<AppAnalytics> analyticsProvider) {
    this.userRepoProvider = userRepoProvider;
    this.verifyApiProvider = verifyApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationSettingsUseCase.Base get() {
    // Each call reads all three providers afresh and builds a separate Base, passing the values in
    // the Base constructor's order: user repository, verify API, analytics.
    return newInstance(userRepoProvider.get(), verifyApiProvider.get(), analyticsProvider.get());
  }

  public static NotificationSettingsUseCase_Base_Factory create(
      Provider<UserRepo> userRepoProvider, Provider<VerifyServiceApi> verifyApiProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NotificationSettingsUseCase_Base_Factory(userRepoProvider, verifyApiProvider, analyticsProvider);
  }

  /**
   * Takes values directly instead of providers, for building a Base outside the graph.
   */
  public static NotificationSettingsUseCase.Base newInstance(UserRepo userRepo,
      VerifyServiceApi verifyApi, AppAnalytics analytics) {
    return new NotificationSettingsUseCase.Base(userRepo, verifyApi, analytics);
  }
}
