/*
 * Builds UploadImageViewModel instances for the dependency container from four providers: a
 * Context, a media uploader, a face detection use case and a URI manager. Each get call pulls
 * fresh values from every provider and constructs a new view model, so any sharing depends only on
 * the providers' scopes. create wraps the providers, and newInstance builds from values already in
 * hand.
 */
package com.norsatia.ui.signing;

import android.content.Context;

import com.norsatia.repositories.MediaUploader;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.utils.UriManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UploadImageViewModel_Factory implements Factory<UploadImageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider;

  private final Provider<UriManager> uriManagerProvider;

  public UploadImageViewModel_Factory(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.faceDetectionUseCaseProvider = faceDetectionUseCaseProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  // Pulls the arguments in the same order that newInstance and the constructor take them.
  @Override
  public UploadImageViewModel get() {
    return newInstance(contextProvider.get(), mediaUploaderProvider.get(), faceDetectionUseCaseProvider.get(), uriManagerProvider.get());
  }

  // Stores the providers without calling them, so no dependency is created until get runs.
  public static UploadImageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<FaceDetectionUseCase> faceDetectionUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    return new UploadImageViewModel_Factory(contextProvider, mediaUploaderProvider, faceDetectionUseCaseProvider, uriManagerProvider);
  }

  // Builds the view model directly from four ready values, with no provider involved.
  public static UploadImageViewModel newInstance(Context context, MediaUploader mediaUploader,
      FaceDetectionUseCase faceDetectionUseCase, UriManager uriManager) {
    return new UploadImageViewModel(context, mediaUploader, faceDetectionUseCase, uriManager);
  }
}
