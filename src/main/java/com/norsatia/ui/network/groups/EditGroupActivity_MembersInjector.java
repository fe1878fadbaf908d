/*
 * Fills an EditGroupActivity's injected fields from three Providers held since construction: the
 * analytics and URI manager are set through the base-activity injector helpers, then the
 * view-model factory is assigned directly to the activity's field.
 */
package com.norsatia.ui.network.groups;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.EditGroupProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupActivity_MembersInjector implements MembersInjector<EditGroupActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<EditGroupProfileViewModel.Factory> viewModelFactoryProvider;

  public EditGroupActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<EditGroupProfileViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the three providers without calling get(), so nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<EditGroupActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<EditGroupProfileViewModel.Factory> viewModelFactoryProvider) {
    return new EditGroupActivity_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditGroupActivity instance) {
    // Provider.get() is called afresh on each injection, so whether instances are shared depends
    // on the providers passed in.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be set on an activity without building an injector; injectMembers
   * also uses it.
   */
  public static void injectViewModelFactory(EditGroupActivity instance,
      EditGroupProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
