/*
 * Dagger factory that builds a new CarouselItemsFactory on each get call, using a Context taken
 * from the injected provider.
 */
package com.norsatia.ui.profile.carousel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CarouselItemsFactory_Factory implements Factory<CarouselItemsFactory> {
  private final Provider<Context> contextProvider;

  public CarouselItemsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarouselItemsFactory get() {
    // The Context is requested at call time, so the provider decides whether calls share one
    // Context.
    return newInstance(contextProvider.get());
  }

  public static CarouselItemsFactory_Factory create(Provider<Context> contextProvider) {
    return new CarouselItemsFactory_Factory(contextProvider);
  }

  // Builds directly from an already-resolved Context without using a provider.
  public static CarouselItemsFactory newInstance(Context context) {
    return new CarouselItemsFactory(context);
  }
}
