/*
 * Sets a PlaydateManageFragment's injected fields: analytics and URI manager through the base
 * fragment's injector, then the PlaydateManageViewModel factory. The providers are held from
 * construction and queried again on each injectMembers call, so one injector can serve many
 * fragment instances.
 */
package com.norsatia.ui.playdates.playdate;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaydateManageFragment_MembersInjector implements MembersInjector<PlaydateManageFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<PlaydateManageViewModel.Factory> vmFactoryProvider;

  public PlaydateManageFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<PlaydateManageViewModel.Factory> vmFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<PlaydateManageFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<PlaydateManageViewModel.Factory> vmFactoryProvider) {
    return new PlaydateManageFragment_MembersInjector(analyticsProvider, uriManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PlaydateManageFragment instance) {
    // A provider that throws ends injection at that point and leaves the later fields unset.
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(PlaydateManageFragment instance,
      PlaydateManageViewModel.Factory vmFactory) {
    // Plain field write with no null check, callable without an injector instance.
    instance.vmFactory = vmFactory;
  }
}
