/*
 * Supplies the dependencies of a HubPreviewInCareSearchDialogFragment for Dagger. The analytics
 * and URI manager values go through the base dialog fragment's injector, and then the
 * verification-status use case is written to the fragment's own field. Each provider is asked for
 * a value on every injectMembers call, and the binding decides whether that value is new or
 * shared.
 */
package com.norsatia.ui.findcare;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubPreviewInCareSearchDialogFragment_MembersInjector implements MembersInjector<HubPreviewInCareSearchDialogFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  public HubPreviewInCareSearchDialogFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
  }

  public static MembersInjector<HubPreviewInCareSearchDialogFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    return new HubPreviewInCareSearchDialogFragment_MembersInjector(analyticsProvider, uriManagerProvider, getUserVerificationStatusProvider);
  }

  @Override
  public void injectMembers(HubPreviewInCareSearchDialogFragment instance) {
    // Base-class members are injected before the subclass field, matching the class hierarchy
    // order.
    AbsDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsDialogFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectGetUserVerificationStatus(instance, getUserVerificationStatusProvider.get());
  }

  /**
   * Static so it can be used without an injector instance; it assigns the field directly, so that
   * field must be visible within this package.
   */
  public static void injectGetUserVerificationStatus(
      HubPreviewInCareSearchDialogFragment instance, GetUserVerificationStatus getUserVerificationStatus) {
    instance.getUserVerificationStatus = getUserVerificationStatus;
  }
}
