/*
 * Dagger factory for LogoutUseCase that keeps one Provider for each constructor dependency
 * (context, analytics, shared preferences, preferences repository) and reads them only when get()
 * runs. create() builds the factory from providers, and newInstance() builds the use case from
 * values already in hand, so both paths end in the same constructor.
 */
package com.norsatia.usecase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SharedPreferences> sharePrefsProvider;

  private final Provider<PreferencesRepository> prefRepoProvider;

  public LogoutUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPreferences> sharePrefsProvider,
      Provider<PreferencesRepository> prefRepoProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharePrefsProvider = sharePrefsProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Each get() reads every provider again, in constructor-parameter order. newInstance always
    // calls the constructor, so no two calls return the same LogoutUseCase object.
    return newInstance(contextProvider.get(), analyticsProvider.get(), sharePrefsProvider.get(), prefRepoProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPreferences> sharePrefsProvider,
      Provider<PreferencesRepository> prefRepoProvider) {
    return new LogoutUseCase_Factory(contextProvider, analyticsProvider, sharePrefsProvider, prefRepoProvider);
  }

  public static LogoutUseCase newInstance(Context context, AppAnalytics analytics,
      SharedPreferences preferences, PreferencesRepository prefRepo) {
    return new LogoutUseCase(context, analytics, preferences, prefRepo);
  }
}
