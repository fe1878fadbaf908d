package com.norsatia.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds MediaUploaderWorker from the Context and WorkerParameters that WorkManager hands over.
 */
@AssistedFactory
public interface MediaUploaderWorker_AssistedFactory extends WorkerAssistedFactory<MediaUploaderWorker> {
}
