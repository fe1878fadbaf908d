/*
 * Builds OrganisationUploadCSVViewModel objects from an organisation id given at call time, plus
 * an organisation repository and a UriManager drawn from providers. get resolves both providers on
 * each call and passes them, after the id, to newInstance, which holds the only constructor call.
 */
package com.norsatia.viewmodels;

import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

public final class OrganisationUploadCSVViewModel_Factory {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<UriManager> uriManagerProvider;

  public OrganisationUploadCSVViewModel_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UriManager> uriManagerProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * Each call queries both providers and returns a new view model. The id is forwarded without
   * checks, so null or empty values reach the view model as they are.
   */
  public OrganisationUploadCSVViewModel get(String organisationId) {
    return newInstance(organisationId, organisationRepositoryProvider.get(), uriManagerProvider.get());
  }

  public static OrganisationUploadCSVViewModel_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UriManager> uriManagerProvider) {
    return new OrganisationUploadCSVViewModel_Factory(organisationRepositoryProvider, uriManagerProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand, in the constructor's order:
   * id, repository, then UriManager.
   */
  public static OrganisationUploadCSVViewModel newInstance(String organisationId,
      OrganisationRepository organisationRepository, UriManager uriManager) {
    return new OrganisationUploadCSVViewModel(organisationId, organisationRepository, uriManager);
  }
}
