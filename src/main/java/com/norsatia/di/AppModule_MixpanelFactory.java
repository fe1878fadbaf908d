/*
 * Builds a MixpanelAPI for injection by taking a Context from its provider and passing it to
 * AppModule's mixpanel method, with get() routed through the static mixpanel helper.
 */
package com.norsatia.di;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_MixpanelFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public AppModule_MixpanelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return mixpanel(contextProvider.get());
  }

  public static AppModule_MixpanelFactory create(Provider<Context> contextProvider) {
    return new AppModule_MixpanelFactory(contextProvider);
  }

  public static MixpanelAPI mixpanel(Context context) {
    // If the module method returns null, this throws a NullPointerException, so a null MixpanelAPI
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.mixpanel(context));
  }
}
