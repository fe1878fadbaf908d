/*
 * Dagger factory for MessagesDataToDomainMapper: get and newInstance build a fresh mapper on every
 * call, while create always returns one shared factory.
 */
package com.norsatia.mapper;

import dagger.internal.Factory;

public final class MessagesDataToDomainMapper_Factory implements Factory<MessagesDataToDomainMapper> {
  @Override
  public MessagesDataToDomainMapper get() {
    return newInstance();
  }

  public static MessagesDataToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesDataToDomainMapper newInstance() {
    return new MessagesDataToDomainMapper();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MessagesDataToDomainMapper_Factory INSTANCE = new MessagesDataToDomainMapper_Factory();
  }
}
