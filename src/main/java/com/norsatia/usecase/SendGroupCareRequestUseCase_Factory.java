/*
 * Creates SendGroupCareRequestUseCase from a karma-check use case and the care requests
 * repository. These are the same dependencies SendCareRequestUseCase_Factory takes, minus
 * analytics. Providers are stored at construction and resolved only when get() runs, after which
 * newInstance calls the constructor.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.CareRequestsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGroupCareRequestUseCase_Factory implements Factory<SendGroupCareRequestUseCase> {
  private final Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider;

  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  public SendGroupCareRequestUseCase_Factory(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider) {
    this.checkIfAllowedByKarmaUseCaseProvider = checkIfAllowedByKarmaUseCaseProvider;
    this.careRequestsRepoProvider = careRequestsRepoProvider;
  }

  @Override
  public SendGroupCareRequestUseCase get() {
    // Resolves the karma check first and the repository second, matching the constructor's
    // parameter order. Each call returns a distinct use case.
    return newInstance(checkIfAllowedByKarmaUseCaseProvider.get(), careRequestsRepoProvider.get());
  }

  public static SendGroupCareRequestUseCase_Factory create(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider) {
    return new SendGroupCareRequestUseCase_Factory(checkIfAllowedByKarmaUseCaseProvider, careRequestsRepoProvider);
  }

  public static SendGroupCareRequestUseCase newInstance(
      CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase,
      CareRequestsRepo careRequestsRepo) {
    return new SendGroupCareRequestUseCase(checkIfAllowedByKarmaUseCase, careRequestsRepo);
  }
}
