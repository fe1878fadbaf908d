/*
 * Turns KeyModule.provide into a Factory of String. A lazily created holder keeps the single
 * instance that create returns. A null from the module triggers NullPointerException in provide.
 */
package com.norsatia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchCareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
