/*
 * Fills SendMessageWorker's messagesRepositoryFactory field after the worker has been constructed,
 * following Dagger's MembersInjector contract. injectMembers asks the provider for a value on each
 * call and passes it to the static setter. Other code can call that setter directly with a factory
 * it already holds.
 */
package com.norsatia.worker;

import com.norsatia.repositories.MessagesRepositoryFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMessageWorker_MembersInjector implements MembersInjector<SendMessageWorker> {
  private final Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider;

  public SendMessageWorker_MembersInjector(Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    this.messagesRepositoryFactoryProvider = messagesRepositoryFactoryProvider;
  }

  public static MembersInjector<SendMessageWorker> create(Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    return new SendMessageWorker_MembersInjector(messagesRepositoryFactoryProvider);
  }

  @Override
  public void injectMembers(SendMessageWorker instance) {
    // Each injection asks the provider again, so two workers get whatever the provider hands out
    // on each get call.
    injectMessagesRepositoryFactory(instance, messagesRepositoryFactoryProvider.get());
  }

  public static void injectMessagesRepositoryFactory(SendMessageWorker instance, MessagesRepositoryFactory messagesRepositoryFactory) {
    // A plain field write with no null check, so a second call replaces the earlier value.
    instance.messagesRepositoryFactory = messagesRepositoryFactory;
  }
}
