/*
 * Dagger factory for GetChatMessagesUseCase, whose only dependency is a MessagesRepositoryFactory
 * taken from its provider on each get() and passed to newInstance.
 */
package com.norsatia.usecase.chat;

import com.norsatia.repositories.MessagesRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatMessagesUseCase_Factory implements Factory<GetChatMessagesUseCase> {
  private final Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider;

  public GetChatMessagesUseCase_Factory(
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    this.messagesRepositoryFactoryProvider = messagesRepositoryFactoryProvider;
  }

  @Override
  public GetChatMessagesUseCase get() {
    // The provider is read on every call rather than at construction, so each use case gets
    // whatever the provider returns at that moment.
    return newInstance(messagesRepositoryFactoryProvider.get());
  }

  public static GetChatMessagesUseCase_Factory create(
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    return new GetChatMessagesUseCase_Factory(messagesRepositoryFactoryProvider);
  }

  public static GetChatMessagesUseCase newInstance(
      MessagesRepositoryFactory messagesRepositoryFactory) {
    return new GetChatMessagesUseCase(messagesRepositoryFactory);
  }
}
