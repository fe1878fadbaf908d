/*
 * Fills a CreateChannelPromotionEventActivity's fields from three stored providers: analytics and
 * uriManager, which it inherits from AbsActivity, and its own viewModelFactory. injectMembers
 * obtains each value at call time. It routes the inherited pair through
 * AbsActivity_MembersInjector's static setters, so the base fields share one write path with every
 * other AbsActivity injector, and then assigns the factory.
 */
package com.norsatia.ui.channel;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChannelPromotionEventActivity_MembersInjector implements MembersInjector<CreateChannelPromotionEventActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  // Supplies the nested Factory of CreateChannelPromotionEventViewModel; the activity gets a
  // factory, not a ready view model.
  private final Provider<CreateChannelPromotionEventViewModel.Factory> viewModelFactoryProvider;

  public CreateChannelPromotionEventActivity_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateChannelPromotionEventViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateChannelPromotionEventActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateChannelPromotionEventViewModel.Factory> viewModelFactoryProvider) {
    return new CreateChannelPromotionEventActivity_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateChannelPromotionEventActivity instance) {
    // This call compiles only because CreateChannelPromotionEventActivity extends AbsActivity. The
    // inherited fields are set here, before the activity's own field.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must be visible within this package; each call
  // replaces the previous value.
  public static void injectViewModelFactory(CreateChannelPromotionEventActivity instance,
      CreateChannelPromotionEventViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
