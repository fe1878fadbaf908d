/*
 * Fills a ChannelInfoManagerFragment's three injected fields: the analytics and uriManager fields
 * it inherits from AbsFragment, and its own viewModelFactory. The constructor stores three
 * providers. injectMembers pulls one value from each provider. It writes the base fields through
 * AbsFragment_MembersInjector's static setters, then writes the factory through this class's own
 * setter.
 */
package com.norsatia.ui.channel;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelInfoManagerFragment_MembersInjector implements MembersInjector<ChannelInfoManagerFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<ChannelInfoManagerViewModel.Factory> viewModelFactoryProvider;

  public ChannelInfoManagerFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<ChannelInfoManagerViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelInfoManagerFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<ChannelInfoManagerViewModel.Factory> viewModelFactoryProvider) {
    return new ChannelInfoManagerFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelInfoManagerFragment instance) {
    // Passing the instance to the AbsFragment setters compiles only because
    // ChannelInfoManagerFragment is an AbsFragment. The base fields are therefore set by the same
    // code as for any AbsFragment.
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a direct assignment, so viewModelFactory must be visible within this package.
  public static void injectViewModelFactory(ChannelInfoManagerFragment instance,
      ChannelInfoManagerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
