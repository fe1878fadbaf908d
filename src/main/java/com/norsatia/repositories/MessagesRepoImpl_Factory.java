/*
 * Supplies MessagesRepoImpl objects from providers of the messages API, a data-to-domain mapper
 * and a ChatFCMListener. Each get() resolves all three providers in constructor order and builds a
 * fresh repository through newInstance. create only stores the providers, so nothing is resolved
 * until get() runs.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.MessagesApiNew;
import com.norsatia.mapper.MessagesDataToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepoImpl_Factory implements Factory<MessagesRepoImpl> {
  private final Provider<MessagesApiNew> messagesApiProvider;

  private final Provider<MessagesDataToDomainMapper> messagesDataToDomainMapperProvider;

  /**
   * Resolved anew on each get(), so the listener that is received depends on how its provider is
   * bound.
   */
  private final Provider<ChatFCMListener> fcmListenerProvider;

  public MessagesRepoImpl_Factory(Provider<MessagesApiNew> messagesApiProvider,
      Provider<MessagesDataToDomainMapper> messagesDataToDomainMapperProvider,
      Provider<ChatFCMListener> fcmListenerProvider) {
    this.messagesApiProvider = messagesApiProvider;
    this.messagesDataToDomainMapperProvider = messagesDataToDomainMapperProvider;
    this.fcmListenerProvider = fcmListenerProvider;
  }

  @Override
  public MessagesRepoImpl get() {
    // Provider order must match the MessagesRepoImpl constructor: API, then mapper, then listener.
    return newInstance(
        messagesApiProvider.get(), messagesDataToDomainMapperProvider.get(), fcmListenerProvider.get());
  }

  public static MessagesRepoImpl_Factory create(Provider<MessagesApiNew> messagesApiProvider,
      Provider<MessagesDataToDomainMapper> messagesDataToDomainMapperProvider,
      Provider<ChatFCMListener> fcmListenerProvider) {
    return new MessagesRepoImpl_Factory(
        messagesApiProvider, messagesDataToDomainMapperProvider, fcmListenerProvider);
  }

  public static MessagesRepoImpl newInstance(MessagesApiNew messagesApi,
      MessagesDataToDomainMapper messagesDataToDomainMapper, ChatFCMListener fcmListener) {
    return new MessagesRepoImpl(messagesApi, messagesDataToDomainMapper, fcmListener);
  }
}
