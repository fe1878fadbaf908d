/*
 * Supplies a String binding computed by UtilsModule.Companion's provideGoogleMapsApiKey from a
 * Context. The factory holds only the Context provider. get() resolves it and delegates on each
 * call.
 */
package com.norsatia.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_Companion_ProvideGoogleMapsApiKeyFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public UtilsModule_Companion_ProvideGoogleMapsApiKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved at call time, and the returned String is not kept, so each call asks
    // the companion again.
    return provideGoogleMapsApiKey(contextProvider.get());
  }

  public static UtilsModule_Companion_ProvideGoogleMapsApiKeyFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_Companion_ProvideGoogleMapsApiKeyFactory(contextProvider);
  }

  public static String provideGoogleMapsApiKey(Context context) {
    // A null from the companion throws NullPointerException, so a bound String is never null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideGoogleMapsApiKey(context));
  }
}
