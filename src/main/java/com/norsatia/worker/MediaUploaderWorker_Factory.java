/*
 * Builds a MediaUploaderWorker from a Context and WorkerParameters, then sets its MediaUploader
 * field from the provider through MediaUploaderWorker_MembersInjector.
 */
package com.norsatia.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norsatia.repositories.MediaUploader;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaUploaderWorker_Factory {
  // Asked once per get call, so each worker receives whatever the provider hands out at that
  // moment.
  private final Provider<MediaUploader> mediaUploaderProvider;

  public MediaUploaderWorker_Factory(Provider<MediaUploader> mediaUploaderProvider) {
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  // The injected field is set after construction, as the members injector does.
  public MediaUploaderWorker get(Context context, WorkerParameters params) {
    MediaUploaderWorker instance = newInstance(context, params);
    MediaUploaderWorker_MembersInjector.injectMediaUploader(instance, mediaUploaderProvider.get());
    return instance;
  }

  public static MediaUploaderWorker_Factory create(Provider<MediaUploader> mediaUploaderProvider) {
    return new MediaUploaderWorker_Factory(mediaUploaderProvider);
  }

  // Only constructs the worker. The MediaUploader field is not set here, so a caller using this
  // alone gets a worker without it.
  public static MediaUploaderWorker newInstance(Context context, WorkerParameters params) {
    return new MediaUploaderWorker(context, params);
  }
}
