/*
 * Dagger Factory for CareRequestsRepoImpl that holds providers for a CareRequestsNewApi and an
 * AppAnalytics. Each get call pulls one value from both providers and builds a fresh repository
 * through newInstance, so no repository is cached here. create is the static way to obtain a
 * factory.
 */
package com.norsatia.repositories;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.CareRequestsNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareRequestsRepoImpl_Factory implements Factory<CareRequestsRepoImpl> {
  private final Provider<CareRequestsNewApi> careRequestsApiProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CareRequestsRepoImpl_Factory(Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.careRequestsApiProvider = careRequestsApiProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public CareRequestsRepoImpl get() {
    // Arguments reach the constructor api first and analytics second, the same order newInstance
    // takes.
    return newInstance(careRequestsApiProvider.get(), appAnalyticsProvider.get());
  }

  public static CareRequestsRepoImpl_Factory create(
      Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CareRequestsRepoImpl_Factory(careRequestsApiProvider, appAnalyticsProvider);
  }

  public static CareRequestsRepoImpl newInstance(CareRequestsNewApi careRequestsApi,
      AppAnalytics appAnalytics) {
    return new CareRequestsRepoImpl(careRequestsApi, appAnalytics);
  }
}
