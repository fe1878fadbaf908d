/*
 * Exposes KeyModule's string to Dagger as a Factory. get() and the static provide() both return
 * that key after a non-null check, and create() hands out one shared instance.
 */
package com.norsatia.ui.hubs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HubDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide ever returned null, this check would throw instead of letting null into
    // the set.
    return Preconditions.checkNotNullFromProvides(HubDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HubDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
