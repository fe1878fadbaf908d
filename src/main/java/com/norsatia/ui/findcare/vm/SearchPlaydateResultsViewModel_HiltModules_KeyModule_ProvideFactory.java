/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the key from KeyModule after checkNotNullFromProvides, so a null result fails at once. create
 * returns one shared instance held in InstanceHolder, which is built only when create first reads
 * it.
 */
package com.norsatia.ui.findcare.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPlaydateResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
