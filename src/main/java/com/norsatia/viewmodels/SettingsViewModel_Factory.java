/*
 * Supplies SettingsViewModel instances from three providers: a users API, a logout use case and a
 * delegate for the current user's verification status. get resolves all three and passes them to
 * newInstance, which calls the constructor. create is a static shortcut that builds this factory.
 */
package com.norsatia.viewmodels;

import com.norsatia.api.impls.UsersNewApi;
import com.norsatia.usecase.auth.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UsersNewApi> userApiProvider;

  private final Provider<LogoutUseCase> logoutCaseProvider;

  /**
   * GetCurrentUserVerificationStatusDelegate needs no import because it is in this same package.
   */
  private final Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider;

  public SettingsViewModel_Factory(Provider<UsersNewApi> userApiProvider,
      Provider<LogoutUseCase> logoutCaseProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    this.userApiProvider = userApiProvider;
    this.logoutCaseProvider = logoutCaseProvider;
    this.currentUserVerificationStatusDelegateProvider = currentUserVerificationStatusDelegateProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The three providers are called in argument order, once per get. An exception from any of
    // them stops the view model from being built.
    return newInstance(userApiProvider.get(), logoutCaseProvider.get(), currentUserVerificationStatusDelegateProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UsersNewApi> userApiProvider,
      Provider<LogoutUseCase> logoutCaseProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    // Builds a new factory on each call; nothing is cached.
    return new SettingsViewModel_Factory(userApiProvider, logoutCaseProvider, currentUserVerificationStatusDelegateProvider);
  }

  public static SettingsViewModel newInstance(UsersNewApi userApi, LogoutUseCase logoutCase,
      GetCurrentUserVerificationStatusDelegate currentUserVerificationStatusDelegate) {
    return new SettingsViewModel(userApi, logoutCase, currentUserVerificationStatusDelegate);
  }
}
