/*
 * Implements TransferHostViewModel.Factory by forwarding create(groupId, eventId) to a
 * TransferHostViewModel_Factory. Both static methods wrap one new instance in an InstanceFactory,
 * so every get on the returned provider yields that same factory object.
 */
package com.norsatia.ui.transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TransferHostViewModel_Factory_Impl implements TransferHostViewModel.Factory {
  private final TransferHostViewModel_Factory delegateFactory;

  TransferHostViewModel_Factory_Impl(TransferHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferHostViewModel create(String groupId, String eventId) {
    return delegateFactory.get(groupId, eventId);
  }

  public static Provider<TransferHostViewModel.Factory> create(
      TransferHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferHostViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but returns the dagger.internal.Provider type for callers that need it.
  public static dagger.internal.Provider<TransferHostViewModel.Factory> createFactoryProvider(
      TransferHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferHostViewModel_Factory_Impl(delegateFactory));
  }
}
