/*
 * Supplies SearchCareViewModel instances to the object graph, using the group care request use
 * case as its only dependency. get resolves the provider and calls newInstance, which runs the
 * constructor. create builds a new factory around a given provider.
 */
package com.norsatia.viewmodels;

import com.norsatia.usecase.SendGroupCareRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCareViewModel_Factory implements Factory<SearchCareViewModel> {
  private final Provider<SendGroupCareRequestUseCase> sendGroupCareRequestUseCaseProvider;

  public SearchCareViewModel_Factory(
      Provider<SendGroupCareRequestUseCase> sendGroupCareRequestUseCaseProvider) {
    this.sendGroupCareRequestUseCaseProvider = sendGroupCareRequestUseCaseProvider;
  }

  @Override
  public SearchCareViewModel get() {
    // The use case is fetched anew for each view model, so sharing depends on that provider.
    return newInstance(sendGroupCareRequestUseCaseProvider.get());
  }

  public static SearchCareViewModel_Factory create(
      Provider<SendGroupCareRequestUseCase> sendGroupCareRequestUseCaseProvider) {
    return new SearchCareViewModel_Factory(sendGroupCareRequestUseCaseProvider);
  }

  public static SearchCareViewModel newInstance(
      SendGroupCareRequestUseCase sendGroupCareRequestUseCase) {
    return new SearchCareViewModel(sendGroupCareRequestUseCase);
  }
}
