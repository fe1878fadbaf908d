/*
 * Fills a SignupAddress's injected fields from the three providers it holds. injectMembers first
 * sets the analytics and UriManager members through AbsActivity_MembersInjector. It then sets
 * SignupAddress's own analytics field, and create is a factory for this injector.
 */
package com.norsatia.ui.signing;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignupAddress_MembersInjector implements MembersInjector<SignupAddress> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  // A separate AppAnalytics provider for SignupAddress's own field, distinct from the one passed
  // to AbsActivity_MembersInjector.
  private final Provider<AppAnalytics> analyticsProvider2;

  public SignupAddress_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<AppAnalytics> analyticsProvider2) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.analyticsProvider2 = analyticsProvider2;
  }

  public static MembersInjector<SignupAddress> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<AppAnalytics> analyticsProvider2) {
    return new SignupAddress_MembersInjector(analyticsProvider, uriManagerProvider, analyticsProvider2);
  }

  @Override
  public void injectMembers(SignupAddress instance) {
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // Runs after the base members, so both analytics fields are set, each from its own provider.
    injectAnalytics(instance, analyticsProvider2.get());
  }

  public static void injectAnalytics(SignupAddress instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
