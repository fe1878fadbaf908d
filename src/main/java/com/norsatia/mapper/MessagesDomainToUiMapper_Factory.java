/*
 * Dagger factory for MessagesDomainToUiMapper: get and newInstance build a fresh mapper on every
 * call, while create always returns one shared factory.
 */
package com.norsatia.mapper;

import dagger.internal.Factory;

public final class MessagesDomainToUiMapper_Factory implements Factory<MessagesDomainToUiMapper> {
  @Override
  public MessagesDomainToUiMapper get() {
    return newInstance();
  }

  public static MessagesDomainToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesDomainToUiMapper newInstance() {
    return new MessagesDomainToUiMapper();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MessagesDomainToUiMapper_Factory INSTANCE = new MessagesDomainToUiMapper_Factory();
  }
}
