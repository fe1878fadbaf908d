/*
 * Implements PlaydateManageViewModel.Factory by passing create(playdateId) to the held factory's
 * get, so callers need only the interface.
 */
package com.norsatia.ui.playdates.playdate.vm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaydateManageViewModel_Factory_Impl implements PlaydateManageViewModel.Factory {
  private final PlaydateManageViewModel_Factory delegateFactory;

  PlaydateManageViewModel_Factory_Impl(PlaydateManageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaydateManageViewModel create(String playdateId) {
    return delegateFactory.get(playdateId);
  }

  /**
   * Returns a provider fixed to one adapter instance; createFactoryProvider builds the same thing,
   * typed as Dagger's own Provider interface.
   */
  public static Provider<PlaydateManageViewModel.Factory> create(
      PlaydateManageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaydateManageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlaydateManageViewModel.Factory> createFactoryProvider(
      PlaydateManageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaydateManageViewModel_Factory_Impl(delegateFactory));
  }
}
