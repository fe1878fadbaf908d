/*
 * Adapts ChatViewModel_Factory to the ChatViewModel.Factory interface, so callers pass only the
 * chat id and two flags while the delegate supplies every injected service.
 */
package com.norsatia.ui.inbox.chat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatViewModel_Factory_Impl implements ChatViewModel.Factory {
  private final ChatViewModel_Factory delegateFactory;

  ChatViewModel_Factory_Impl(ChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatViewModel create(String chatId, boolean isCareRequest,
      boolean calledFromNotificationCenter) {
    return delegateFactory.get(chatId, isCareRequest, calledFromNotificationCenter);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
   * hands out that same adapter on every get.
   */
  public static Provider<ChatViewModel.Factory> create(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatViewModel.Factory> createFactoryProvider(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }
}
