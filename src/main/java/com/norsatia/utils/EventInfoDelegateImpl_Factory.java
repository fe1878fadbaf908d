/*
 * Dagger factory for EventInfoDelegateImpl, which needs no dependencies. create() returns one
 * shared factory held in a lazily loaded holder class, yet get() still constructs a new delegate
 * on each call.
 */
package com.norsatia.utils;

import dagger.internal.Factory;

public final class EventInfoDelegateImpl_Factory implements Factory<EventInfoDelegateImpl> {
  @Override
  public EventInfoDelegateImpl get() {
    return newInstance();
  }

  public static EventInfoDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventInfoDelegateImpl newInstance() {
    return new EventInfoDelegateImpl();
  }

  private static final class InstanceHolder {
    private static final EventInfoDelegateImpl_Factory INSTANCE = new EventInfoDelegateImpl_Factory();
  }
}
