/*
 * Sets the MediaUploader field of an existing MediaUploaderWorker. injectMembers takes the value
 * from its provider, and the static method takes a given value; the worker factory uses the static
 * method.
 */
package com.norsatia.worker;

import com.norsatia.repositories.MediaUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaUploaderWorker_MembersInjector implements MembersInjector<MediaUploaderWorker> {
  private final Provider<MediaUploader> mediaUploaderProvider;

  public MediaUploaderWorker_MembersInjector(Provider<MediaUploader> mediaUploaderProvider) {
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  public static MembersInjector<MediaUploaderWorker> create(Provider<MediaUploader> mediaUploaderProvider) {
    return new MediaUploaderWorker_MembersInjector(mediaUploaderProvider);
  }

  @Override
  public void injectMembers(MediaUploaderWorker instance) {
    // Asks the provider anew on each call.
    injectMediaUploader(instance, mediaUploaderProvider.get());
  }

  public static void injectMediaUploader(MediaUploaderWorker instance, MediaUploader mediaUploader) {
    // The field is assigned directly, so it must stay reachable from this package under this name
    // and type.
    instance.mediaUploader = mediaUploader;
  }
}
