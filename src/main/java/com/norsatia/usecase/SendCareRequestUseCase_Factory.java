/*
 * Builds SendCareRequestUseCase from a karma-check use case, the care requests repository and
 * analytics. Providers captured by the constructor or by create are queried only inside get(),
 * once each per call. Their results go through newInstance to the use case constructor.
 */
package com.norsatia.usecase;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.CareRequestsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCareRequestUseCase_Factory implements Factory<SendCareRequestUseCase> {
  private final Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider;

  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  /**
   * Providers are stored unchecked, so a null one fails with a NullPointerException only when
   * get() dereferences it.
   */
  public SendCareRequestUseCase_Factory(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.checkIfAllowedByKarmaUseCaseProvider = checkIfAllowedByKarmaUseCaseProvider;
    this.careRequestsRepoProvider = careRequestsRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendCareRequestUseCase get() {
    // Returns a new SendCareRequestUseCase on each call, with arguments in constructor order:
    // karma check, care requests repository, analytics.
    return newInstance(checkIfAllowedByKarmaUseCaseProvider.get(), careRequestsRepoProvider.get(), analyticsProvider.get());
  }

  public static SendCareRequestUseCase_Factory create(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new SendCareRequestUseCase_Factory(checkIfAllowedByKarmaUseCaseProvider, careRequestsRepoProvider, analyticsProvider);
  }

  public static SendCareRequestUseCase newInstance(
      CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase,
      CareRequestsRepo careRequestsRepo, AppAnalytics analytics) {
    return new SendCareRequestUseCase(checkIfAllowedByKarmaUseCase, careRequestsRepo, analytics);
  }
}
