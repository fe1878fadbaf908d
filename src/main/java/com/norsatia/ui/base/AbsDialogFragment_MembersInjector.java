/*
 * Sets the analytics and uriManager fields of an AbsDialogFragment. The providers are stored once.
 * Each injectMembers call fetches a value from both, analytics before uriManager, and assigns it
 * through a static setter. ChannelNewMessageDialogFragment_MembersInjector reuses these setters
 * for the fields it inherits.
 */
package com.norsatia.ui.base;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsDialogFragment_MembersInjector implements MembersInjector<AbsDialogFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  public AbsDialogFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<AbsDialogFragment> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    return new AbsDialogFragment_MembersInjector(analyticsProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(AbsDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  public static void injectAnalytics(AbsDialogFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  // This is a plain assignment: a second call replaces the earlier value, and a null argument is
  // stored as given.
  public static void injectUriManager(AbsDialogFragment instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
