/*
 * Supplies VerifyServiceRepositoryImpl instances for Dagger from five providers: the verification,
 * LinkedIn, Twitter and Instagram service APIs plus the analytics object. create stores the
 * providers. Each get call pulls one value from every provider at that moment and passes them to
 * newInstance, so every call builds a new repository and this class keeps none between calls.
 * newInstance calls the constructor directly and can be used without any providers.
 */
package com.norsatia.repositories;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.socials.InstagramServiceApi;
import com.norsatia.api.impls.socials.LinkedinServiceApi;
import com.norsatia.api.impls.socials.TwitterServiceApi;
import com.norsatia.api.impls.socials.VerifyServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyServiceRepositoryImpl_Factory implements Factory<VerifyServiceRepositoryImpl> {
  private final Provider<VerifyServiceApi> verifyServiceApiProvider;

  private final Provider<LinkedinServiceApi> linkedinServiceApiProvider;

  private final Provider<TwitterServiceApi> twitterServiceApiProvider;

  private final Provider<InstagramServiceApi> instagramServiceApiProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public VerifyServiceRepositoryImpl_Factory(
      Provider<VerifyServiceApi> verifyServiceApiProvider,
      Provider<LinkedinServiceApi> linkedinServiceApiProvider,
      Provider<TwitterServiceApi> twitterServiceApiProvider,
      Provider<InstagramServiceApi> instagramServiceApiProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.verifyServiceApiProvider = verifyServiceApiProvider;
    this.linkedinServiceApiProvider = linkedinServiceApiProvider;
    this.twitterServiceApiProvider = twitterServiceApiProvider;
    this.instagramServiceApiProvider = instagramServiceApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each provider is asked for its value in field order, and the values are handed on
   * positionally.
   */
  @Override
  public VerifyServiceRepositoryImpl get() {
    return newInstance(
        verifyServiceApiProvider.get(),
        linkedinServiceApiProvider.get(),
        twitterServiceApiProvider.get(),
        instagramServiceApiProvider.get(),
        analyticsProvider.get());
  }

  public static VerifyServiceRepositoryImpl_Factory create(
      Provider<VerifyServiceApi> verifyServiceApiProvider,
      Provider<LinkedinServiceApi> linkedinServiceApiProvider,
      Provider<TwitterServiceApi> twitterServiceApiProvider,
      Provider<InstagramServiceApi> instagramServiceApiProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new VerifyServiceRepositoryImpl_Factory(
        verifyServiceApiProvider,
        linkedinServiceApiProvider,
        twitterServiceApiProvider,
        instagramServiceApiProvider,
        analyticsProvider);
  }

  /**
   * Plain positional pass-through: the constructor receives the five dependencies in exactly this
   * order, so the parameter lists here and in get must stay aligned with it.
   */
  public static VerifyServiceRepositoryImpl newInstance(VerifyServiceApi verifyServiceApi,
      LinkedinServiceApi linkedinServiceApi, TwitterServiceApi twitterServiceApi,
      InstagramServiceApi instagramServiceApi, AppAnalytics analytics) {
    return new VerifyServiceRepositoryImpl(
        verifyServiceApi,
        linkedinServiceApi,
        twitterServiceApi,
        instagramServiceApi,
        analytics);
  }
}
