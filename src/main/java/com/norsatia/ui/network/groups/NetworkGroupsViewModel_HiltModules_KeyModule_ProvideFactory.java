/*
 * Supplies the view model key string as a Dagger Factory: get() and the static provide() both
 * return KeyModule.provide(), checked for null.
 */
package com.norsatia.ui.network.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key, so a single shared instance is enough.
 */
public final class NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so both paths apply the same null check.
    return provide();
  }

  public static NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can obtain the string without going through create() or get().
   */
  public static String provide() {
    // Fails fast if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(NetworkGroupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the instance is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
