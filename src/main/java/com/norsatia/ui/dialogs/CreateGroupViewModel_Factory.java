/*
 * Dagger factory for CreateGroupViewModel, which depends on a Context, a MediaUploader, a
 * GroupsRepo and a UriManager. The constructor stores one provider for each. get draws one value
 * from every provider and passes them to newInstance, which calls the view model's constructor
 * directly. create is the static entry point that builds the factory from the four providers.
 */
package com.norsatia.ui.dialogs;

import android.content.Context;

import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.utils.UriManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<Context> ctxProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<GroupsRepo> groupsRepoProvider;

  private final Provider<UriManager> uriManagerProvider;

  public CreateGroupViewModel_Factory(Provider<Context> ctxProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<GroupsRepo> groupsRepoProvider,
      Provider<UriManager> uriManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // The four providers are queried on each call in the same order as the constructor parameters,
    // so every view model gets the instances that the providers' scopes supply at that moment.
    return newInstance(ctxProvider.get(), mediaUploaderProvider.get(), groupsRepoProvider.get(), uriManagerProvider.get());
  }

  public static CreateGroupViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<GroupsRepo> groupsRepoProvider,
      Provider<UriManager> uriManagerProvider) {
    return new CreateGroupViewModel_Factory(ctxProvider, mediaUploaderProvider, groupsRepoProvider, uriManagerProvider);
  }

  /**
   * Builds the view model from ready values, without going through any provider.
   */
  public static CreateGroupViewModel newInstance(Context ctx, MediaUploader mediaUploader,
      GroupsRepo groupsRepo, UriManager uriManager) {
    return new CreateGroupViewModel(ctx, mediaUploader, groupsRepo, uriManager);
  }
}
