/*
 * Supplies a Gson from NetworkModule's gson method, and because that method takes no inputs,
 * create hands out one shared factory instance instead of building a new one.
 */
package com.norsatia.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static NetworkModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson());
  }

  /**
   * INSTANCE is built the first time create touches this holder, and class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_GsonFactory INSTANCE = new NetworkModule_GsonFactory();
  }
}
