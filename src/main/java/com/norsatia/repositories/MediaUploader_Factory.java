/*
 * Supplies MediaUploader objects from a Context provider: get() resolves the context on each call
 * and builds a new uploader through newInstance, while create just wraps the provider.
 */
package com.norsatia.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploader_Factory implements Factory<MediaUploader> {
  private final Provider<Context> contextProvider;

  public MediaUploader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaUploader get() {
    return newInstance(contextProvider.get());
  }

  public static MediaUploader_Factory create(Provider<Context> contextProvider) {
    return new MediaUploader_Factory(contextProvider);
  }

  public static MediaUploader newInstance(Context context) {
    return new MediaUploader(context);
  }
}
