/*
 * Builds OrganisationMembersViewModel objects for an organisation id given at call time, using an
 * organisation repository, a user repository and a context from providers. get resolves the three
 * providers and passes them with the id to newInstance. Note that newInstance puts the id first
 * and the context last, unlike the field order.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.repositories.UserRepo;

import javax.inject.Provider;

public final class OrganisationMembersViewModel_Factory {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Context> contextProvider;

  public OrganisationMembersViewModel_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<Context> contextProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call queries every provider and returns a new view model. The id is forwarded as given,
   * without checks.
   */
  public OrganisationMembersViewModel get(String organisationId) {
    return newInstance(organisationId, organisationRepositoryProvider.get(), userRepoProvider.get(), contextProvider.get());
  }

  public static OrganisationMembersViewModel_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<Context> contextProvider) {
    return new OrganisationMembersViewModel_Factory(organisationRepositoryProvider, userRepoProvider, contextProvider);
  }

  /**
   * The argument order follows the view model constructor: id, organisation repository, user
   * repository, then context.
   */
  public static OrganisationMembersViewModel newInstance(String organisationId,
      OrganisationRepository organisationRepository, UserRepo userRepo, Context context) {
    return new OrganisationMembersViewModel(organisationId, organisationRepository, userRepo, context);
  }
}
