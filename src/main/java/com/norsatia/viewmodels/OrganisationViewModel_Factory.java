/*
 * Builds OrganisationViewModel objects from an organisation id supplied by the caller plus a
 * repository taken from a provider. It offers get(String) rather than a no-argument get, so the id
 * is chosen at runtime and not by the object graph.
 */
package com.norsatia.viewmodels;

import com.norsatia.repositories.OrganisationRepository;

import javax.inject.Provider;

public final class OrganisationViewModel_Factory {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public OrganisationViewModel_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  public OrganisationViewModel get(String organisationId) {
    // The repository provider is queried on every call, so whether two view models share a
    // repository depends on that provider.
    return newInstance(organisationId, organisationRepositoryProvider.get());
  }

  public static OrganisationViewModel_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new OrganisationViewModel_Factory(organisationRepositoryProvider);
  }

  public static OrganisationViewModel newInstance(String organisationId,
      OrganisationRepository organisationRepository) {
    return new OrganisationViewModel(organisationId, organisationRepository);
  }
}
