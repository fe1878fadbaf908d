/*
 * Supplies the view model's key string to Dagger through a stateless factory. Both get and provide
 * delegate to KeyModule.provide and wrap the result in a null check. create always returns the
 * same single instance.
 */
package com.norsatia.ui.commfinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, the check throws instead of passing null into the set.
    return Preconditions.checkNotNullFromProvides(CommunityFinderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first reads it, and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
