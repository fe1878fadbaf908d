/*
 * Builds ToughClicksDialogViewModel instances for the dependency container from three providers: a
 * tough clicks repository, a user repository and a logout use case. get asks each provider for a
 * value at call time, so every get call builds a new view model. create wraps the providers, and
 * newInstance builds from values already in hand.
 */
package com.norsatia.ui.signing;

import com.norsatia.repositories.ToughClicksRepository;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.auth.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ToughClicksDialogViewModel_Factory implements Factory<ToughClicksDialogViewModel> {
  private final Provider<ToughClicksRepository> toughClicksRepositoryProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  private final Provider<LogoutUseCase> logoutCaseProvider;

  public ToughClicksDialogViewModel_Factory(
      Provider<ToughClicksRepository> toughClicksRepositoryProvider,
      Provider<UserRepo> userRepositoryProvider, Provider<LogoutUseCase> logoutCaseProvider) {
    this.toughClicksRepositoryProvider = toughClicksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutCaseProvider = logoutCaseProvider;
  }

  // Fetches the provider values in the constructor's argument order on each call.
  @Override
  public ToughClicksDialogViewModel get() {
    return newInstance(toughClicksRepositoryProvider.get(), userRepositoryProvider.get(), logoutCaseProvider.get());
  }

  // Stores the providers without calling them, so no dependency is created until get runs.
  public static ToughClicksDialogViewModel_Factory create(
      Provider<ToughClicksRepository> toughClicksRepositoryProvider,
      Provider<UserRepo> userRepositoryProvider, Provider<LogoutUseCase> logoutCaseProvider) {
    return new ToughClicksDialogViewModel_Factory(toughClicksRepositoryProvider, userRepositoryProvider, logoutCaseProvider);
  }

  // Builds the view model without providers when the three arguments are already available.
  public static ToughClicksDialogViewModel newInstance(ToughClicksRepository toughClicksRepository,
      UserRepo userRepository, LogoutUseCase logoutCase) {
    return new ToughClicksDialogViewModel(toughClicksRepository, userRepository, logoutCase);
  }
}
