/*
 * Builds CreateGroupViewModel instances from an injected GroupsRepo, MediaUploader and UriManager
 * plus an editMode flag from the caller. get resolves the Providers on each call and places the
 * flag third, between MediaUploader and UriManager, matching the constructor that the static
 * newInstance calls. CreateGroupViewModel_Factory_Impl wraps this class to expose
 * CreateGroupViewModel.Factory.
 */
package com.norsatia.ui.genericgroup;

import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory {
  private final Provider<GroupsRepo> groupsRepoProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  public CreateGroupViewModel_Factory(Provider<GroupsRepo> groupsRepoProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    this.groupsRepoProvider = groupsRepoProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * The Provider calls are argument expressions, so they run in the order groupsRepo,
   * mediaUploader, uriManager on each call.
   */
  public CreateGroupViewModel get(boolean editMode) {
    return newInstance(groupsRepoProvider.get(), mediaUploaderProvider.get(), editMode, uriManagerProvider.get());
  }

  public static CreateGroupViewModel_Factory create(Provider<GroupsRepo> groupsRepoProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    return new CreateGroupViewModel_Factory(groupsRepoProvider, mediaUploaderProvider, uriManagerProvider);
  }

  public static CreateGroupViewModel newInstance(GroupsRepo groupsRepo,
      MediaUploader mediaUploader, boolean editMode, UriManager uriManager) {
    return new CreateGroupViewModel(groupsRepo, mediaUploader, editMode, uriManager);
  }
}
