/*
 * Builds CreateOrganisationAssociatedGroupViewModel instances from a caller-supplied organisation
 * UUID plus a Context, organisation repository, media uploader and URI manager taken from
 * Providers. The constructor and create only store the providers. On each call, get asks every
 * provider for a value and passes them to newInstance, which calls the view-model constructor.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOrganisationAssociatedGroupViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<MediaUploader> imageUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  // Keeps the providers uncalled until get, so building the factory obtains no dependencies.
  public CreateOrganisationAssociatedGroupViewModel_Factory(Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public CreateOrganisationAssociatedGroupViewModel get(String organisationUUID) {
    // The UUID goes in second, after the context, matching the view-model constructor's parameter
    // order.
    return newInstance(contextProvider.get(), organisationUUID, organisationRepositoryProvider.get(), imageUploaderProvider.get(), uriManagerProvider.get());
  }

  public static CreateOrganisationAssociatedGroupViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<UriManager> uriManagerProvider) {
    return new CreateOrganisationAssociatedGroupViewModel_Factory(contextProvider, organisationRepositoryProvider, imageUploaderProvider, uriManagerProvider);
  }

  // Takes the dependencies directly, for callers that already hold them, and passes them through
  // unchanged.
  public static CreateOrganisationAssociatedGroupViewModel newInstance(Context context,
      String organisationUUID, OrganisationRepository organisationRepository,
      MediaUploader imageUploader, UriManager uriManager) {
    return new CreateOrganisationAssociatedGroupViewModel(context, organisationUUID, organisationRepository, imageUploader, uriManager);
  }
}
