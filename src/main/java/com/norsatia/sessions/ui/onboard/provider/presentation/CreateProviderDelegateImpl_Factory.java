/*
 * Produces a new CreateProviderDelegateImpl on every get through its no-argument constructor,
 * while create returns one shared factory.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation;

import dagger.internal.Factory;

public final class CreateProviderDelegateImpl_Factory implements Factory<CreateProviderDelegateImpl> {
  @Override
  public CreateProviderDelegateImpl get() {
    return newInstance();
  }

  public static CreateProviderDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateProviderDelegateImpl newInstance() {
    return new CreateProviderDelegateImpl();
  }

  /**
   * Lazy holder: INSTANCE exists only after create first loads this class.
   */
  private static final class InstanceHolder {
    private static final CreateProviderDelegateImpl_Factory INSTANCE = new CreateProviderDelegateImpl_Factory();
  }
}
