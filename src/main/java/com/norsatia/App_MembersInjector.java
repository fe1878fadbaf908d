/*
 * Sets App's injected fields from four providers. Given an App, injectMembers asks each provider
 * once and writes the analytics, the settings repository, the organisations API and the worker
 * factory straight into App's fields through the static setters. The static setters need no
 * injector instance, so a single field can also be set on its own.
 */
package com.norsatia;

import androidx.hilt.work.HiltWorkerFactory;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.OrganisationsApi;
import com.norsatia.repositories.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Providers are held rather than instances, so each injectMembers call asks them again, and
  // their scoping decides whether the same object comes back.
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<OrganisationsApi> organisationsApiProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<OrganisationsApi> organisationsApiProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.organisationsApiProvider = organisationsApiProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  // Factory used in place of the constructor; both only store the providers, so nothing is
  // resolved until injectMembers runs.
  public static MembersInjector<App> create(Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<OrganisationsApi> organisationsApiProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(analyticsProvider, appSettingsRepositoryProvider, organisationsApiProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    injectOrganisationsApi(instance, organisationsApiProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // Writes the field directly, so App's field must not be private and must be visible from this
  // package.
  public static void injectAnalytics(App instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppSettingsRepository(App instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  public static void injectOrganisationsApi(App instance, OrganisationsApi organisationsApi) {
    instance.organisationsApi = organisationsApi;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
