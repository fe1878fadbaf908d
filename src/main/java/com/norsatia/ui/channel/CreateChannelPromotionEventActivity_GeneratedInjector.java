/*
 * Declares the single method a component uses to inject a CreateChannelPromotionEventActivity
 * instance.
 */
package com.norsatia.ui.channel;

public interface CreateChannelPromotionEventActivity_GeneratedInjector {
  void injectCreateChannelPromotionEventActivity(
      CreateChannelPromotionEventActivity createChannelPromotionEventActivity);
}
