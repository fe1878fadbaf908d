/*
 * Dagger factory for NumberToStringMapper: get and newInstance build a fresh mapper on every call,
 * while create returns one shared factory.
 */
package com.norsatia.mapper;

import dagger.internal.Factory;

public final class NumberToStringMapper_Factory implements Factory<NumberToStringMapper> {
  @Override
  public NumberToStringMapper get() {
    return newInstance();
  }

  public static NumberToStringMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberToStringMapper newInstance() {
    return new NumberToStringMapper();
  }

  /**
   * Initialized on the first create call, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final NumberToStringMapper_Factory INSTANCE = new NumberToStringMapper_Factory();
  }
}
