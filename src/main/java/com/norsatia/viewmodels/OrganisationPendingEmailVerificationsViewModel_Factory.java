/*
 * Builds OrganisationPendingEmailVerificationsViewModel objects from an organisation id given at
 * call time and an organisation repository drawn from a provider. get resolves the repository and
 * passes it with the id to newInstance.
 */
package com.norsatia.viewmodels;

import com.norsatia.repositories.OrganisationRepository;

import javax.inject.Provider;

public final class OrganisationPendingEmailVerificationsViewModel_Factory {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public OrganisationPendingEmailVerificationsViewModel_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  /**
   * Each call asks the provider for the repository and returns a new view model. The id is not
   * validated here.
   */
  public OrganisationPendingEmailVerificationsViewModel get(String organisationId) {
    return newInstance(organisationId, organisationRepositoryProvider.get());
  }

  public static OrganisationPendingEmailVerificationsViewModel_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new OrganisationPendingEmailVerificationsViewModel_Factory(organisationRepositoryProvider);
  }

  /**
   * The id goes first, then the repository, matching the view model constructor.
   */
  public static OrganisationPendingEmailVerificationsViewModel newInstance(String organisationId,
      OrganisationRepository organisationRepository) {
    return new OrganisationPendingEmailVerificationsViewModel(organisationId, organisationRepository);
  }
}
