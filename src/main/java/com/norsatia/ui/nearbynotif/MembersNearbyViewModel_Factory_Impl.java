/*
 * Adapts MembersNearbyViewModel_Factory to the MembersNearbyViewModel.Factory interface that the
 * preview fragment receives, forwarding the caller's groupNotification flag to the delegate.
 */
package com.norsatia.ui.nearbynotif;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MembersNearbyViewModel_Factory_Impl implements MembersNearbyViewModel.Factory {
  private final MembersNearbyViewModel_Factory delegateFactory;

  MembersNearbyViewModel_Factory_Impl(MembersNearbyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MembersNearbyViewModel create(boolean groupNotification) {
    return delegateFactory.get(groupNotification);
  }

  public static Provider<MembersNearbyViewModel.Factory> create(
      MembersNearbyViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get() on the returned provider yields that same
    // object. The second method differs only in returning Dagger's internal Provider type.
    return InstanceFactory.create(new MembersNearbyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MembersNearbyViewModel.Factory> createFactoryProvider(
      MembersNearbyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MembersNearbyViewModel_Factory_Impl(delegateFactory));
  }
}
