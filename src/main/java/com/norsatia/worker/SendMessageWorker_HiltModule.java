/*
 * Dagger module with a single abstract binding. The map entry it adds is served by whatever
 * binding supplies SendMessageWorker_AssistedFactory, so the method needs no body.
 */
package com.norsatia.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Adds SendMessageWorker's assisted factory to the worker factory map under the worker's fully qualified class
 * name, the name WorkManager asks for.
 */
@Module
public interface SendMessageWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norsatia.worker.SendMessageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendMessageWorker_AssistedFactory factory);
}
