/*
 * Implements KidDialogViewModel.Factory by forwarding each create call to
 * KidDialogViewModel_Factory. The static methods wrap one such adapter in a provider that keeps
 * returning it.
 */
package com.norsatia.viewmodels;

import com.norsatia.data.model.Child;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KidDialogViewModel_Factory_Impl implements KidDialogViewModel.Factory {
  private final KidDialogViewModel_Factory delegateFactory;

  KidDialogViewModel_Factory_Impl(KidDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KidDialogViewModel create(boolean expandedMode, Child kid) {
    // The interface takes the flag first and the child second, but the delegate expects the child
    // first, so the arguments are swapped here.
    return delegateFactory.get(kid, expandedMode);
  }

  public static Provider<KidDialogViewModel.Factory> create(
      KidDialogViewModel_Factory delegateFactory) {
    // Both static methods wrap the same adapter and differ only in the Provider type they return.
    return InstanceFactory.create(new KidDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KidDialogViewModel.Factory> createFactoryProvider(
      KidDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KidDialogViewModel_Factory_Impl(delegateFactory));
  }
}
