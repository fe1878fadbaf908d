/*
 * Adapts CreateGroupEventViewModel_Factory to the CreateGroupEventViewModel.Factory interface, so
 * code holding the interface gets a view model by passing only the four per-event values. Both
 * static methods wrap one new adapter in an InstanceFactory, which returns that same adapter on
 * every get.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateGroupEventViewModel_Factory_Impl implements CreateGroupEventViewModel.Factory {
  private final CreateGroupEventViewModel_Factory delegateFactory;

  CreateGroupEventViewModel_Factory_Impl(CreateGroupEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateGroupEventViewModel create(String groupUUID, String eventUUID, boolean isCoOrganiser,
      boolean isDuplicate) {
    // Forwards all four arguments in order, and the delegate adds the injected dependencies.
    return delegateFactory.get(groupUUID, eventUUID, isCoOrganiser, isDuplicate);
  }

  public static Provider<CreateGroupEventViewModel.Factory> create(
      CreateGroupEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateGroupEventViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateGroupEventViewModel.Factory> createFactoryProvider(
      CreateGroupEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateGroupEventViewModel_Factory_Impl(delegateFactory));
  }
}
