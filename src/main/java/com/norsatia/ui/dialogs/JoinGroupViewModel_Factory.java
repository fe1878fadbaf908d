/*
 * Dagger factory for JoinGroupViewModel, which has no dependencies. create returns one shared
 * factory built lazily in a holder class, and each get constructs a new view model.
 */
package com.norsatia.ui.dialogs;

import dagger.internal.Factory;

public final class JoinGroupViewModel_Factory implements Factory<JoinGroupViewModel> {
  @Override
  public JoinGroupViewModel get() {
    return newInstance();
  }

  public static JoinGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinGroupViewModel newInstance() {
    return new JoinGroupViewModel();
  }

  private static final class InstanceHolder {
    private static final JoinGroupViewModel_Factory INSTANCE = new JoinGroupViewModel_Factory();
  }
}
