/*
 * Constructs VirnaAiRepository.Base for Dagger from providers of the preferences repository, the
 * VirnaAi API and analytics. create stores the three providers, and get pulls one value from each
 * and passes them to newInstance, which calls the Base constructor.
 */
package com.norsatia.data.repository;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.source.cloud.VirnaAiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirnaAiRepository_Base_Factory implements Factory<VirnaAiRepository.Base> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<VirnaAiApi> virnaAiApiProvider;

  /**
   * Named analyticsProvider here, unlike appAnalyticsProvider in the channel factory, though it
   * supplies the same AppAnalytics type.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  public VirnaAiRepository_Base_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VirnaAiApi> virnaAiApiProvider, Provider<AppAnalytics> analyticsProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.virnaAiApiProvider = virnaAiApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VirnaAiRepository.Base get() {
    // Builds a new Base per call, and the order preferences, API, analytics must follow the
    // constructor.
    return newInstance(preferencesRepositoryProvider.get(), virnaAiApiProvider.get(), analyticsProvider.get());
  }

  public static VirnaAiRepository_Base_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VirnaAiApi> virnaAiApiProvider, Provider<AppAnalytics> analyticsProvider) {
    return new VirnaAiRepository_Base_Factory(preferencesRepositoryProvider, virnaAiApiProvider, analyticsProvider);
  }

  public static VirnaAiRepository.Base newInstance(PreferencesRepository preferencesRepository,
      VirnaAiApi virnaAiApi, AppAnalytics analytics) {
    return new VirnaAiRepository.Base(preferencesRepository, virnaAiApi, analytics);
  }
}
