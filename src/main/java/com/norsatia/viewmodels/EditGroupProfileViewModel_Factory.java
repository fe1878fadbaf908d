/*
 * Builds EditGroupProfileViewModel instances from a caller-supplied group UUID plus a Context,
 * groups repository, media uploader and URI manager taken from Providers. Storing happens in the
 * constructor or create, and get asks every provider for a value on each call before handing
 * everything to newInstance.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGroupProfileViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<GroupsRepo> groupsRepositoryProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<UriManager> uriManagerProvider;

  public EditGroupProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupsRepositoryProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public EditGroupProfileViewModel get(String groupUUID) {
    // The group UUID goes in second, after the context, to match the view-model constructor's
    // order.
    return newInstance(contextProvider.get(), groupUUID, groupsRepositoryProvider.get(), mediaUploaderProvider.get(), uriManagerProvider.get());
  }

  public static EditGroupProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupsRepositoryProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UriManager> uriManagerProvider) {
    return new EditGroupProfileViewModel_Factory(contextProvider, groupsRepositoryProvider, mediaUploaderProvider, uriManagerProvider);
  }

  // Takes every dependency directly rather than through providers, and forwards them unchanged to
  // the constructor.
  public static EditGroupProfileViewModel newInstance(Context context, String groupUUID,
      GroupsRepo groupsRepository, MediaUploader mediaUploader, UriManager uriManager) {
    return new EditGroupProfileViewModel(context, groupUUID, groupsRepository, mediaUploader, uriManager);
  }
}
