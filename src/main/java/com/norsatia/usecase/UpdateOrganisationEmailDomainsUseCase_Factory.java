/*
 * Supplies UpdateOrganisationEmailDomainsUseCase with its one dependency, the organisation
 * repository. The provider kept by the constructor or by create is resolved on each get() and
 * handed to newInstance, so each call yields a new use case.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.OrganisationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrganisationEmailDomainsUseCase_Factory implements Factory<UpdateOrganisationEmailDomainsUseCase> {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public UpdateOrganisationEmailDomainsUseCase_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  @Override
  public UpdateOrganisationEmailDomainsUseCase get() {
    return newInstance(organisationRepositoryProvider.get());
  }

  public static UpdateOrganisationEmailDomainsUseCase_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new UpdateOrganisationEmailDomainsUseCase_Factory(organisationRepositoryProvider);
  }

  /**
   * Takes a repository that has already been obtained, for building the use case without any
   * provider.
   */
  public static UpdateOrganisationEmailDomainsUseCase newInstance(
      OrganisationRepository organisationRepository) {
    return new UpdateOrganisationEmailDomainsUseCase(organisationRepository);
  }
}
