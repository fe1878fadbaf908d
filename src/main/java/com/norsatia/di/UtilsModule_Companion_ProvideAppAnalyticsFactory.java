/*
 * Builds the AppAnalytics binding from a Context and a MixpanelAPI through UtilsModule's Companion
 * object rather than a module instance. create() stores both providers. get() resolves them in
 * order and hands the values to the static method, which calls the companion and rejects a null
 * result.
 */
package com.norsatia.di;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_Companion_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public UtilsModule_Companion_ProvideAppAnalyticsFactory(Provider<Context> contextProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.contextProvider = contextProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public AppAnalytics get() {
    // The Context is resolved before the MixpanelAPI on every call. Nothing is cached here, so
    // each call produces whatever the companion returns.
    return provideAppAnalytics(contextProvider.get(), mixpanelAPIProvider.get());
  }

  public static UtilsModule_Companion_ProvideAppAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new UtilsModule_Companion_ProvideAppAnalyticsFactory(contextProvider, mixpanelAPIProvider);
  }

  public static AppAnalytics provideAppAnalytics(Context context, MixpanelAPI mixpanelAPI) {
    // The call goes through the Companion object, so it needs no UtilsModule instance. A null from
    // it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideAppAnalytics(context, mixpanelAPI));
  }
}
