package com.norsatia.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds SendMessageWorker from the Context and WorkerParameters that WorkManager hands over.
 */
@AssistedFactory
public interface SendMessageWorker_AssistedFactory extends WorkerAssistedFactory<SendMessageWorker> {
}
