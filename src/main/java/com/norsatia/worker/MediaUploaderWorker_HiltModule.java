/*
 * Registers MediaUploaderWorker with Hilt's worker factory, through
 * MediaUploaderWorker_AssistedFactory.
 */
package com.norsatia.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds MediaUploaderWorker's assisted factory to the worker factory map under the worker's fully qualified class
 * name, the name WorkManager asks for.
 */
@Module
public interface MediaUploaderWorker_HiltModule {
  /**
   * WorkManager looks the factory up by this string, so the string has to follow any rename or
   * move of the worker class.
   */
  @Binds
  @IntoMap
  @StringKey("com.norsatia.worker.MediaUploaderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MediaUploaderWorker_AssistedFactory factory);
}
