/*
 * Dagger Factory for ChatFCMListener.Base, which takes no dependencies, so create hands out one
 * shared factory.
 */
package com.norsatia.repositories;

import dagger.internal.Factory;

public final class ChatFCMListener_Base_Factory implements Factory<ChatFCMListener.Base> {
  @Override
  public ChatFCMListener.Base get() {
    return newInstance();
  }

  public static ChatFCMListener_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatFCMListener.Base newInstance() {
    return new ChatFCMListener.Base();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE. get still builds a new
   * Base on every call.
   */
  private static final class InstanceHolder {
    private static final ChatFCMListener_Base_Factory INSTANCE = new ChatFCMListener_Base_Factory();
  }
}
