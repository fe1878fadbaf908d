/*
 * Adapts GenericEventViewModel_Factory to the GenericEventViewModel.Factory interface by
 * forwarding create(startDate, endDate, bookingId) to its get method. Both static creators wrap a
 * single new adapter in an InstanceFactory, so that provider hands out the same adapter every
 * time. They differ only in the Provider type they return: javax versus Dagger's internal one.
 */
package com.norsatia.ui.inbox;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GenericEventViewModel_Factory_Impl implements GenericEventViewModel.Factory {
  private final GenericEventViewModel_Factory delegateFactory;

  GenericEventViewModel_Factory_Impl(GenericEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericEventViewModel create(String startDate, String endDate, String bookingId) {
    return delegateFactory.get(startDate, endDate, bookingId);
  }

  public static Provider<GenericEventViewModel.Factory> create(
      GenericEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericEventViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenericEventViewModel.Factory> createFactoryProvider(
      GenericEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericEventViewModel_Factory_Impl(delegateFactory));
  }
}
