/*
 * Fills a ChannelNewMessageDialogFragment's inherited analytics and uriManager fields and its own
 * viewModelFactory from three providers kept since construction. The inherited fields go through
 * AbsDialogFragment_MembersInjector's static setters, so this class holds only the setter for the
 * factory. injectMembers fetches each value at call time and writes the base fields before the
 * factory.
 */
package com.norsatia.ui.channel;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelNewMessageDialogFragment_MembersInjector
    implements MembersInjector<ChannelNewMessageDialogFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  // Supplies the nested Factory type of ChannelNewMessageViewModel, not the view model itself, so
  // the fragment receives a factory to build from.
  private final Provider<ChannelNewMessageViewModel.Factory> viewModelFactoryProvider;

  public ChannelNewMessageDialogFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<ChannelNewMessageViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelNewMessageDialogFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<ChannelNewMessageViewModel.Factory> viewModelFactoryProvider) {
    return new ChannelNewMessageDialogFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelNewMessageDialogFragment instance) {
    // Reusing the AbsDialogFragment setters requires ChannelNewMessageDialogFragment to extend
    // AbsDialogFragment, or the call would not compile.
    AbsDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsDialogFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly; each call replaces any factory set before.
  public static void injectViewModelFactory(ChannelNewMessageDialogFragment instance,
      ChannelNewMessageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
