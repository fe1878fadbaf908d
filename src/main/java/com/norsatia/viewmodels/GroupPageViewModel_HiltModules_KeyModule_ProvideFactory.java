/*
 * Supplies the GroupPageViewModel key string to Dagger by calling KeyModule.provide. It fails with
 * a NullPointerException if that call returns null.
 */
package com.norsatia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class is loaded, and the instance built, only on first
   * use.
   */
  public static GroupPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
