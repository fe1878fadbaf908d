/*
 * Supplies OrganisationRepository.Base objects from providers of OrganisationsApi, GroupsRepo and
 * OrganisationDetailsDataToDomainMapper. Each get() resolves the three providers in that order and
 * hands the values to newInstance, which calls the Base constructor, so every call yields a new
 * repository. create only stores the providers. newInstance can also be called directly with ready
 * values, without going through the providers.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.OrganisationsApi;
import com.norsatia.data.mapper.OrganisationDetailsDataToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationRepository_Base_Factory
    implements Factory<OrganisationRepository.Base> {
  private final Provider<OrganisationsApi> organisationApiProvider;

  /**
   * Typed by the GroupsRepo interface, so whichever implementation is bound to it is what Base
   * receives.
   */
  private final Provider<GroupsRepo> groupsRepoProvider;

  private final Provider<OrganisationDetailsDataToDomainMapper>
      organisationDetailsDataToDomainMapperProvider;

  public OrganisationRepository_Base_Factory(Provider<OrganisationsApi> organisationApiProvider,
      Provider<GroupsRepo> groupsRepoProvider,
      Provider<OrganisationDetailsDataToDomainMapper> organisationDetailsDataToDomainMapperProvider) {
    this.organisationApiProvider = organisationApiProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.organisationDetailsDataToDomainMapperProvider = organisationDetailsDataToDomainMapperProvider;
  }

  @Override
  public OrganisationRepository.Base get() {
    // Each call resolves all three providers afresh before constructing, so no Base is reused
    // between calls.
    return newInstance(
        organisationApiProvider.get(), groupsRepoProvider.get(), organisationDetailsDataToDomainMapperProvider.get());
  }

  public static OrganisationRepository_Base_Factory create(
      Provider<OrganisationsApi> organisationApiProvider,
      Provider<GroupsRepo> groupsRepoProvider,
      Provider<OrganisationDetailsDataToDomainMapper> organisationDetailsDataToDomainMapperProvider) {
    return new OrganisationRepository_Base_Factory(
        organisationApiProvider, groupsRepoProvider, organisationDetailsDataToDomainMapperProvider);
  }

  public static OrganisationRepository.Base newInstance(OrganisationsApi organisationApi,
      GroupsRepo groupsRepo,
      OrganisationDetailsDataToDomainMapper organisationDetailsDataToDomainMapper) {
    // Arguments follow the Base constructor order: API, groups repository, mapper.
    return new OrganisationRepository.Base(
        organisationApi, groupsRepo, organisationDetailsDataToDomainMapper);
  }
}
