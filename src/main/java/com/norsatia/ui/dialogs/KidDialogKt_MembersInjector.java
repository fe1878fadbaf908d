/*
 * Fills a KidDialogKt's injected fields. injectMembers sets the analytics and URI manager fields
 * through the base dialog fragment's injector, then sets the dialog's own view model factory. Each
 * call asks all three providers again, so the fragment receives whatever instances the providers'
 * scopes supply. create is the static way to build this injector from the three providers.
 */
package com.norsatia.ui.dialogs;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.KidDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidDialogKt_MembersInjector implements MembersInjector<KidDialogKt> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<KidDialogViewModel.Factory> viewModelFactoryProvider;

  public KidDialogKt_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<KidDialogViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KidDialogKt> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<KidDialogViewModel.Factory> viewModelFactoryProvider) {
    return new KidDialogKt_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KidDialogKt instance) {
    // The base-class fields are filled through AbsDialogFragment_MembersInjector, so their
    // injection is defined in one place and shared with other dialog subclasses.
    AbsDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsDialogFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible from this
   * package for this code to compile.
   */
  public static void injectViewModelFactory(KidDialogKt instance,
      KidDialogViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
