/*
 * Builds a SendMessageWorker from a Context and WorkerParameters, then fills its
 * MessagesRepositoryFactory field from the provider through SendMessageWorker_MembersInjector.
 */
package com.norsatia.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norsatia.repositories.MessagesRepositoryFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMessageWorker_Factory {
  // Queried on every get call, so each worker receives the provider's instance of that moment.
  private final Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider;

  public SendMessageWorker_Factory(Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    this.messagesRepositoryFactoryProvider = messagesRepositoryFactoryProvider;
  }

  // The injected field is set after construction, as the members injector does.
  public SendMessageWorker get(Context context, WorkerParameters params) {
    SendMessageWorker instance = newInstance(context, params);
    SendMessageWorker_MembersInjector.injectMessagesRepositoryFactory(instance, messagesRepositoryFactoryProvider.get());
    return instance;
  }

  public static SendMessageWorker_Factory create(Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    // Makes a new factory around the given provider on each call.
    return new SendMessageWorker_Factory(messagesRepositoryFactoryProvider);
  }

  // Only constructs the worker. Without the injection done in get, the repository factory field is
  // left unset.
  public static SendMessageWorker newInstance(Context context, WorkerParameters params) {
    return new SendMessageWorker(context, params);
  }
}
