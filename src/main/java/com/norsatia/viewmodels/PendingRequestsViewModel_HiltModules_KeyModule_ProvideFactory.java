/*
 * Wraps KeyModule.provide as a Factory of String. Every call to create returns one shared
 * instance, built lazily in a holder class. provide rejects a null result from the module with
 * NullPointerException.
 */
package com.norsatia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PendingRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
