/*
 * Exposes EditGroupProfileViewModel_Factory through the EditGroupProfileViewModel.Factory
 * interface, so callers pass only a group UUID. Each static method wraps one new adapter in an
 * InstanceFactory that returns that same adapter on every get.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGroupProfileViewModel_Factory_Impl implements EditGroupProfileViewModel.Factory {
  private final EditGroupProfileViewModel_Factory delegateFactory;

  EditGroupProfileViewModel_Factory_Impl(EditGroupProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditGroupProfileViewModel create(String groupUUID) {
    // The delegate adds the injected dependencies to the UUID.
    return delegateFactory.get(groupUUID);
  }

  public static Provider<EditGroupProfileViewModel.Factory> create(
      EditGroupProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditGroupProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditGroupProfileViewModel.Factory> createFactoryProvider(
      EditGroupProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditGroupProfileViewModel_Factory_Impl(delegateFactory));
  }
}
