/*
 * Creates AddPhoneNumberOrEmailViewModel instances for Dagger. It holds three providers: a
 * notification-settings use case, app analytics and an app-settings repository. get() resolves
 * each provider at call time and hands the values to newInstance in the view model constructor's
 * parameter order. create() is the static wrapper the component calls, and it resolves nothing.
 */
package com.norsatia.ui.profile;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.AppSettingsRepository;
import com.norsatia.usecase.NotificationSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhoneNumberOrEmailViewModel_Factory implements Factory<AddPhoneNumberOrEmailViewModel> {
  private final Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AddPhoneNumberOrEmailViewModel_Factory(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public AddPhoneNumberOrEmailViewModel get() {
    // Each call reads all three providers again, so every view model gets whatever the bindings
    // yield at that moment.
    return newInstance(notificationSettingsUseCaseProvider.get(), analyticsProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static AddPhoneNumberOrEmailViewModel_Factory create(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AddPhoneNumberOrEmailViewModel_Factory(notificationSettingsUseCaseProvider, analyticsProvider, appSettingsRepositoryProvider);
  }

  /**
   * The argument order must mirror the view model constructor, since get() relies on this method
   * to do the actual construction.
   */
  public static AddPhoneNumberOrEmailViewModel newInstance(
      NotificationSettingsUseCase notificationSettingsUseCase, AppAnalytics analytics,
      AppSettingsRepository appSettingsRepository) {
    return new AddPhoneNumberOrEmailViewModel(notificationSettingsUseCase, analytics, appSettingsRepository);
  }
}
