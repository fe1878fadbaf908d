/*
 * Fills an AbsBottomSheetDialogFragment's analytics and uriManager fields. The constructor, or the
 * create shortcut, keeps two providers. Each injectMembers call draws one value from each provider
 * and hands it to the static setter for that field. The setters are static so that injectors for
 * subclasses can write these base fields without an instance of this class.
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
public final class AbsBottomSheetDialogFragment_MembersInjector implements MembersInjector<AbsBottomSheetDialogFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  public AbsBottomSheetDialogFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<AbsBottomSheetDialogFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider) {
    return new AbsBottomSheetDialogFragment_MembersInjector(analyticsProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(AbsBottomSheetDialogFragment instance) {
    // A provider is asked for its value only when injection runs, not when this injector is built.
    injectAnalytics(instance, analyticsProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  public static void injectAnalytics(AbsBottomSheetDialogFragment instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUriManager(AbsBottomSheetDialogFragment instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
