/*
 * Fills SignupNameEmail's injected fields from three providers when the dependency container calls
 * injectMembers. The first two providers feed the analytics and URI manager fields through
 * AbsActivity_MembersInjector. The third fills the analytics field declared in SignupNameEmail
 * itself.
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SignupNameEmail_MembersInjector implements MembersInjector<SignupNameEmail> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<AppAnalytics> analyticsProvider2;

  public SignupNameEmail_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<AppAnalytics> analyticsProvider2) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.analyticsProvider2 = analyticsProvider2;
  }

  public static MembersInjector<SignupNameEmail> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<AppAnalytics> analyticsProvider2) {
    return new SignupNameEmail_MembersInjector(analyticsProvider, uriManagerProvider, analyticsProvider2);
  }

  @Override
  public void injectMembers(SignupNameEmail instance) {
    // Each provider's get is called once per injection, so the instances depend on each provider's
    // scope.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // The two analytics providers are separate, so the two analytics fields can receive different
    // instances if the binding is unscoped.
    injectAnalytics(instance, analyticsProvider2.get());
  }

  // Static so that code outside this instance can set the package-visible field directly.
  public static void injectAnalytics(SignupNameEmail instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
