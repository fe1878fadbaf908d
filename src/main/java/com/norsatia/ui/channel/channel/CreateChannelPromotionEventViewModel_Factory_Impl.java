/*
 * Adapts CreateChannelPromotionEventViewModel_Factory to the
 * CreateChannelPromotionEventViewModel.Factory interface, so callers pass only the per-screen
 * values while the delegate supplies the injected dependencies.
 */
package com.norsatia.ui.channel.channel;

import com.norsatia.ui.channel.CreateChannelPromotionEventActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateChannelPromotionEventViewModel_Factory_Impl implements CreateChannelPromotionEventViewModel.Factory {
  private final CreateChannelPromotionEventViewModel_Factory delegateFactory;

  CreateChannelPromotionEventViewModel_Factory_Impl(
      CreateChannelPromotionEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes type before dateTimeId, but get expects dateTimeId before type, so this
   * method reorders them. sendNotification becomes get's isSendNotification.
   */
  @Override
  public CreateChannelPromotionEventViewModel create(String channelId,
      CreateChannelPromotionEventActivity.Type type, String dateTimeId,
      boolean isDataReadOnly, boolean sendNotification) {
    return delegateFactory.get(channelId, dateTimeId, type, isDataReadOnly, sendNotification);
  }

  /**
   * Wraps one new adapter in InstanceFactory so every get returns it; createFactoryProvider does
   * the same under the dagger.internal.Provider type.
   */
  public static Provider<CreateChannelPromotionEventViewModel.Factory> create(
      CreateChannelPromotionEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateChannelPromotionEventViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateChannelPromotionEventViewModel.Factory> createFactoryProvider(
      CreateChannelPromotionEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateChannelPromotionEventViewModel_Factory_Impl(delegateFactory));
  }
}
