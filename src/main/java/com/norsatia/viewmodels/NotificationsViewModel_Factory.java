/*
 * Creates NotificationsViewModel instances for Dagger from three providers: a notification
 * settings use case, analytics and the app settings repository. The constructor stores the
 * providers, get resolves one value from each and hands them to newInstance, and create is a
 * static version of the constructor. Nothing is resolved before get is called.
 */
package com.norsatia.viewmodels;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.AppSettingsRepository;
import com.norsatia.usecase.NotificationSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Kept as providers so the use case, analytics and settings repository are fetched when a view
   * model is built, not when the factory is.
   */
  private final Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call queries the three providers in declaration order and returns a new view model.
    // Whether those dependencies are shared depends on their bindings' scope.
    return newInstance(notificationSettingsUseCaseProvider.get(), analyticsProvider.get(), appSettingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the providers in the same order.
   */
  public static NotificationsViewModel_Factory create(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new NotificationsViewModel_Factory(notificationSettingsUseCaseProvider, analyticsProvider, appSettingsRepositoryProvider);
  }

  /**
   * Takes resolved values directly, in the view model constructor's order: use case, analytics,
   * then the settings repository.
   */
  public static NotificationsViewModel newInstance(
      NotificationSettingsUseCase notificationSettingsUseCase, AppAnalytics analytics,
      AppSettingsRepository appSettingsRepository) {
    return new NotificationsViewModel(notificationSettingsUseCase, analytics, appSettingsRepository);
  }
}
