/*
 * Builds EditOrganisationViewModel instances from a caller-supplied organisation UUID plus an
 * organisation repository, media uploader and URI manager taken from Providers. Unlike the other
 * view-model factories here, it supplies no Context. The constructor and create store the
 * providers, and get asks each one for a value per call.
 */
package com.norsatia.viewmodels;

import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrganisationViewModel_Factory {
  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  public EditOrganisationViewModel_Factory(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    this.organisationRepositoryProvider = organisationRepositoryProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public EditOrganisationViewModel get(String organisationUUID) {
    // The UUID comes first here, because this view-model constructor has no Context parameter
    // ahead of it.
    return newInstance(organisationUUID, organisationRepositoryProvider.get(), mediaUploaderProvider.get(), uriManagerProvider.get());
  }

  public static EditOrganisationViewModel_Factory create(
      Provider<OrganisationRepository> organisationRepositoryProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    return new EditOrganisationViewModel_Factory(organisationRepositoryProvider, mediaUploaderProvider, uriManagerProvider);
  }

  // Passes caller-held dependencies straight to the constructor, with the UUID first and the
  // repository, uploader and URI manager in that order.
  public static EditOrganisationViewModel newInstance(String organisationUUID,
      OrganisationRepository organisationRepository, MediaUploader mediaUploader,
      UriManager uriManager) {
    return new EditOrganisationViewModel(organisationUUID, organisationRepository, mediaUploader, uriManager);
  }
}
