/*
 * Builds EditProfileViewModel instances for Dagger from four providers: a Context, a media
 * uploader, a face-detection use case and a URI manager. The constructor only stores them. Each
 * get() resolves all four at that moment and forwards them through newInstance in constructor
 * order. create() is the static entry point the component uses.
 */
package com.norsatia.ui.profile;

import android.content.Context;

import com.norsatia.repositories.MediaUploader;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.utils.UriManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider;

  private final Provider<UriManager> uriManagerProvider;

  public EditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.faceDetectionUseCaseProvider = faceDetectionUseCaseProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // All four providers are read again on every call, so each new view model receives whatever
    // the current bindings return.
    return newInstance(contextProvider.get(), mediaUploaderProvider.get(), faceDetectionUseCaseProvider.get(), uriManagerProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    return new EditProfileViewModel_Factory(contextProvider, mediaUploaderProvider, faceDetectionUseCaseProvider, uriManagerProvider);
  }

  /**
   * The argument order must stay in step with EditProfileViewModel's constructor, since this
   * method performs the real construction.
   */
  public static EditProfileViewModel newInstance(Context context, MediaUploader mediaUploader,
      FaceDetectionUseCase faceDetectionUseCase, UriManager uriManager) {
    return new EditProfileViewModel(context, mediaUploader, faceDetectionUseCase, uriManager);
  }
}
