/*
 * Fills in CodeOfConductActivity's injected fields. It first sets the two fields declared on
 * AbsActivity through AbsActivity_MembersInjector, then sets the subclass's own analytics field.
 * The two AppAnalytics providers are separate, so the base field and the subclass field each get
 * their own value from their own provider.
 */
package com.norsatia.ui.profile;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeOfConductActivity_MembersInjector implements MembersInjector<CodeOfConductActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<AppAnalytics> activityAnalyticsProvider;

  public CodeOfConductActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<AppAnalytics> activityAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.activityAnalyticsProvider = activityAnalyticsProvider;
  }

  public static MembersInjector<CodeOfConductActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<AppAnalytics> activityAnalyticsProvider) {
    return new CodeOfConductActivity_MembersInjector(analyticsProvider, uriManagerProvider, activityAnalyticsProvider);
  }

  /**
   * The order is base class first, then subclass. Each provider is called once per injection.
   */
  @Override
  public void injectMembers(CodeOfConductActivity instance) {
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectAnalytics(instance, activityAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, which requires analytics to be non-private and in the same
   * package.
   */
  public static void injectAnalytics(CodeOfConductActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
