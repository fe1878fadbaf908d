/*
 * Adapts CareRequestDetailsViewModel_Factory to the CareRequestDetailsViewModel.Factory interface:
 * create passes the request id and full-screen flag unchanged to the delegate's get, which adds
 * the dependencies. Each static method wraps one new adapter in an InstanceFactory. The result is
 * typed either as a javax.inject Provider or as a dagger.internal.Provider, and every get returns
 * that same adapter.
 */
package com.norsatia.ui.findcare.vm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CareRequestDetailsViewModel_Factory_Impl implements CareRequestDetailsViewModel.Factory {
  private final CareRequestDetailsViewModel_Factory delegateFactory;

  CareRequestDetailsViewModel_Factory_Impl(CareRequestDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CareRequestDetailsViewModel create(String requestId, boolean showFullScreen) {
    return delegateFactory.get(requestId, showFullScreen);
  }

  public static Provider<CareRequestDetailsViewModel.Factory> create(
      CareRequestDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create((CareRequestDetailsViewModel.Factory) new CareRequestDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CareRequestDetailsViewModel.Factory> createFactoryProvider(
      CareRequestDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create((CareRequestDetailsViewModel.Factory) new CareRequestDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
