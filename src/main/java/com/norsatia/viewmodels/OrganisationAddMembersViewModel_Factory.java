/*
 * Builds OrganisationAddMembersViewModel objects for a given organisation id, drawing a context,
 * an organisation repository and a friends API from providers. get takes the id at call time,
 * resolves each provider, and passes the id first to newInstance, which holds the only constructor
 * call. It implements no Dagger Factory and is reached through
 * OrganisationAddMembersViewModel_Factory_Impl.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.api.impls.FriendsNewApi;
import com.norsatia.repositories.OrganisationRepository;

import javax.inject.Provider;

public final class OrganisationAddMembersViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<FriendsNewApi> friendsApiProvider;

  public OrganisationAddMembersViewModel_Factory(Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<FriendsNewApi> friendsApiProvider) {
    this.contextProvider = contextProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.friendsApiProvider = friendsApiProvider;
  }

  /**
   * The id is not checked, so a null or empty string goes straight to the view model. Each call
   * queries all three providers and returns a new instance.
   */
  public OrganisationAddMembersViewModel get(String organisationId) {
    return newInstance(organisationId, contextProvider.get(), organisationRepositoryProvider.get(), friendsApiProvider.get());
  }

  public static OrganisationAddMembersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<FriendsNewApi> friendsApiProvider) {
    return new OrganisationAddMembersViewModel_Factory(contextProvider, organisationRepositoryProvider, friendsApiProvider);
  }

  /**
   * The organisation id goes first, ahead of the context, matching the view model constructor.
   */
  public static OrganisationAddMembersViewModel newInstance(String organisationId, Context context,
      OrganisationRepository organisationRepository, FriendsNewApi friendsApi) {
    return new OrganisationAddMembersViewModel(organisationId, context, organisationRepository, friendsApi);
  }
}
