/*
 * Builds ManageCompanyEmailDomainsListViewModel instances that combine an organisation id chosen
 * at call time with a use case and repository taken from providers. An adapter implementing the
 * view model's Factory interface calls get, and get passes its arguments through to newInstance,
 * which runs the constructor.
 */
package com.norsatia.ui.organisation;

import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.usecase.UpdateOrganisationEmailDomainsUseCase;

import javax.inject.Provider;

public final class ManageCompanyEmailDomainsListViewModel_Factory {
  private final Provider<UpdateOrganisationEmailDomainsUseCase> updateOrganisationEmailDomainsUseCaseProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public ManageCompanyEmailDomainsListViewModel_Factory(
      Provider<UpdateOrganisationEmailDomainsUseCase> updateOrganisationEmailDomainsUseCaseProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.updateOrganisationEmailDomainsUseCaseProvider = updateOrganisationEmailDomainsUseCaseProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  /**
   * Pulls a use case and a repository from the providers on every call, so two calls with the same
   * id, for example "org-1", produce two separate view models.
   */
  public ManageCompanyEmailDomainsListViewModel get(String organisationId) {
    return newInstance(organisationId, updateOrganisationEmailDomainsUseCaseProvider.get(), organisationRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper that keeps the providers for later get calls; nothing is resolved
   * at creation.
   */
  public static ManageCompanyEmailDomainsListViewModel_Factory create(
      Provider<UpdateOrganisationEmailDomainsUseCase> updateOrganisationEmailDomainsUseCaseProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new ManageCompanyEmailDomainsListViewModel_Factory(updateOrganisationEmailDomainsUseCaseProvider, organisationRepositoryProvider);
  }

  /**
   * Calls the constructor directly with all three arguments given. No provider is involved, so
   * callers can supply their own collaborators here.
   */
  public static ManageCompanyEmailDomainsListViewModel newInstance(String organisationId,
      UpdateOrganisationEmailDomainsUseCase updateOrganisationEmailDomainsUseCase,
      OrganisationRepository organisationRepository) {
    return new ManageCompanyEmailDomainsListViewModel(organisationId, updateOrganisationEmailDomainsUseCase, organisationRepository);
  }
}
