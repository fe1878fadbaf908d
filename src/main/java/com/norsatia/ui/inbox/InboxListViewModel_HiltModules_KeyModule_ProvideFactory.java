/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * class-name key, checked non-null by Preconditions, and create() returns one shared instance.
 */
package com.norsatia.ui.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create() call, which builds the single
   * instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final InboxListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
