/*
 * Exposes the key string from KeyModule as a Factory of String. A single shared instance lives in
 * a nested holder class and is created the first time create is called. provide passes the
 * module's result through a non-null check that throws NullPointerException on null.
 */
package com.norsatia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PendingRequestsBadgeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
