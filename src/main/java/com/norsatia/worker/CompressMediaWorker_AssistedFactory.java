package com.norsatia.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds CompressMediaWorker from the Context and WorkerParameters that WorkManager hands over.
 */
@AssistedFactory
public interface CompressMediaWorker_AssistedFactory extends WorkerAssistedFactory<CompressMediaWorker> {
}
