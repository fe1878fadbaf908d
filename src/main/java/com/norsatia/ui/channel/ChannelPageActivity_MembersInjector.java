/*
 * Fills a ChannelPageActivity's analytics, uriManager and viewModelFactory fields. The first two
 * are inherited from AbsActivity and are set through AbsActivity_MembersInjector's static setters.
 * The factory is set through this class's own setter. The three providers are stored by the
 * constructor or by create, and each is asked for a value when injectMembers runs.
 */
package com.norsatia.ui.channel;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelPageActivity_MembersInjector implements MembersInjector<ChannelPageActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  // Supplies ChannelPageViewModelImpl.Factory, the nested factory type, rather than a view model
  // instance.
  private final Provider<ChannelPageViewModelImpl.Factory> viewModelFactoryProvider;

  public ChannelPageActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<ChannelPageViewModelImpl.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelPageActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<ChannelPageViewModelImpl.Factory> viewModelFactoryProvider) {
    return new ChannelPageActivity_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelPageActivity instance) {
    // The base-class setters accept this instance because ChannelPageActivity is an AbsActivity.
    // The inherited fields are written before the activity's own factory.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a direct assignment, so viewModelFactory must be visible within this package.
  public static void injectViewModelFactory(ChannelPageActivity instance,
      ChannelPageViewModelImpl.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
