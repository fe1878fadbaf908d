/*
 * Fills a PlaydateInfoFragment's injected fields from three Dagger providers. The analytics and
 * URI manager fields belong to the fragment base and are set through the base injector; the
 * view-model factory field is then set directly. Each injectMembers call asks every provider for a
 * value again, so whether fragments share instances depends on how those providers are scoped.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaydateInfoFragment_MembersInjector implements MembersInjector<PlaydateInfoFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<PlaydateInfoViewModel.Factory> vmFactoryProvider;

  public PlaydateInfoFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<PlaydateInfoViewModel.Factory> vmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<PlaydateInfoFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<PlaydateInfoViewModel.Factory> vmFactoryProvider) {
    return new PlaydateInfoFragment_MembersInjector(analyticsProvider, uriManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PlaydateInfoFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static, so the component can set the field without building an injector; it is a plain
   * assignment with no check, so a null factory is stored as given.
   */
  public static void injectVmFactory(PlaydateInfoFragment instance,
      PlaydateInfoViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
