/*
 * Adapts the view-model factory to the PlaydateInfoViewModel.Factory interface that fragments
 * receive, forwarding each create to the delegate's get.
 */
package com.norsatia.ui.playdates.playdate.vm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaydateInfoViewModel_Factory_Impl implements PlaydateInfoViewModel.Factory {
  private final PlaydateInfoViewModel_Factory delegateFactory;

  PlaydateInfoViewModel_Factory_Impl(PlaydateInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaydateInfoViewModel create(String playdateId) {
    return delegateFactory.get(playdateId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which returns that same
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider<PlaydateInfoViewModel.Factory> create(
      PlaydateInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaydateInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlaydateInfoViewModel.Factory> createFactoryProvider(
      PlaydateInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaydateInfoViewModel_Factory_Impl(delegateFactory));
  }
}
