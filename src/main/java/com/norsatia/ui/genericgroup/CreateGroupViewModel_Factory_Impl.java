/*
 * Adapts CreateGroupViewModel_Factory to CreateGroupViewModel.Factory, the type that
 * CreateGroupFragment_MembersInjector writes into the fragment's viewModelFactory field. create
 * passes the editMode flag to the delegate's get. Both static methods return an InstanceFactory
 * that always hands back one adapter, typed as a javax.inject Provider or a
 * dagger.internal.Provider.
 */
package com.norsatia.ui.genericgroup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory_Impl implements CreateGroupViewModel.Factory {
  private final CreateGroupViewModel_Factory delegateFactory;

  CreateGroupViewModel_Factory_Impl(CreateGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateGroupViewModel create(boolean editMode) {
    return delegateFactory.get(editMode);
  }

  public static Provider<CreateGroupViewModel.Factory> create(
      CreateGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create((CreateGroupViewModel.Factory) new CreateGroupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateGroupViewModel.Factory> createFactoryProvider(
      CreateGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create((CreateGroupViewModel.Factory) new CreateGroupViewModel_Factory_Impl(delegateFactory));
  }
}
