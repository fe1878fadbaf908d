/*
 * Supplies PendingRequestsBadgeViewModel instances to the object graph. It holds two providers,
 * one for the care-requests API and one for the playdates repository. get resolves both and passes
 * them to newInstance, which calls the constructor. create is a static shortcut that builds this
 * factory, and newInstance can also be called directly with ready-made dependencies.
 */
package com.norsatia.viewmodels;

import com.norsatia.api.impls.CareRequestsNewApi;
import com.norsatia.repositories.PlaydatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestsBadgeViewModel_Factory implements Factory<PendingRequestsBadgeViewModel> {
  private final Provider<CareRequestsNewApi> careRequestsApiProvider;

  private final Provider<PlaydatesRepository> playdatesRepositoryProvider;

  public PendingRequestsBadgeViewModel_Factory(
      Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider) {
    this.careRequestsApiProvider = careRequestsApiProvider;
    this.playdatesRepositoryProvider = playdatesRepositoryProvider;
  }

  @Override
  public PendingRequestsBadgeViewModel get() {
    // Both providers are asked afresh on every get, in argument order. Each new view model gets
    // whatever instances they return at that moment.
    return newInstance(careRequestsApiProvider.get(), playdatesRepositoryProvider.get());
  }

  public static PendingRequestsBadgeViewModel_Factory create(
      Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider) {
    return new PendingRequestsBadgeViewModel_Factory(careRequestsApiProvider, playdatesRepositoryProvider);
  }

  public static PendingRequestsBadgeViewModel newInstance(CareRequestsNewApi careRequestsApi,
      PlaydatesRepository playdatesRepository) {
    return new PendingRequestsBadgeViewModel(careRequestsApi, playdatesRepository);
  }
}
