/*
 * Supplies MessagesRepositoryFactory objects. Unlike the other factories here, get() passes the
 * two Provider objects themselves rather than their values, so building the factory constructs
 * neither MessagesRepoImpl nor VirnaMessagesRepo. create only stores the providers, and
 * newInstance forwards them to the constructor unchanged.
 */
package com.norsatia.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepositoryFactory_Factory
    implements Factory<MessagesRepositoryFactory> {
  private final Provider<MessagesRepoImpl> defaultMessagesRepositoryProvider;

  private final Provider<VirnaMessagesRepo> virnaAiMessagesRepositoryProvider;

  public MessagesRepositoryFactory_Factory(
      Provider<MessagesRepoImpl> defaultMessagesRepositoryProvider,
      Provider<VirnaMessagesRepo> virnaAiMessagesRepositoryProvider) {
    this.defaultMessagesRepositoryProvider = defaultMessagesRepositoryProvider;
    this.virnaAiMessagesRepositoryProvider = virnaAiMessagesRepositoryProvider;
  }

  @Override
  public MessagesRepositoryFactory get() {
    // Providers are passed through unresolved; calling get() on them here would build both
    // repositories up front.
    return newInstance(defaultMessagesRepositoryProvider, virnaAiMessagesRepositoryProvider);
  }

  public static MessagesRepositoryFactory_Factory create(
      Provider<MessagesRepoImpl> defaultMessagesRepositoryProvider,
      Provider<VirnaMessagesRepo> virnaAiMessagesRepositoryProvider) {
    return new MessagesRepositoryFactory_Factory(
        defaultMessagesRepositoryProvider, virnaAiMessagesRepositoryProvider);
  }

  public static MessagesRepositoryFactory newInstance(
      Provider<MessagesRepoImpl> defaultMessagesRepositoryProvider,
      Provider<VirnaMessagesRepo> virnaAiMessagesRepositoryProvider) {
    return new MessagesRepositoryFactory(
        defaultMessagesRepositoryProvider, virnaAiMessagesRepositoryProvider);
  }
}
