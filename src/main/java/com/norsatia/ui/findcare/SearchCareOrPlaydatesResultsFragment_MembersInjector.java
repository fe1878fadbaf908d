/*
 * Supplies the dependencies of a SearchCareOrPlaydatesResultsFragment for Dagger. The analytics
 * and URI manager values go through the base fragment's injector, and then the results view-model
 * factory is written to the fragment's own field. Each provider is asked for a value on every
 * injectMembers call, and whether that value is new or shared depends on its binding.
 */
package com.norsatia.ui.findcare;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCareOrPlaydatesResultsFragment_MembersInjector implements MembersInjector<SearchCareOrPlaydatesResultsFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Provides the factory the fragment stores and uses to build its results view model.
   */
  private final Provider<SearchCareResultsViewModel.Factory> searchCareResultsViewModelFactoryProvider;

  public SearchCareOrPlaydatesResultsFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<SearchCareResultsViewModel.Factory> searchCareResultsViewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.searchCareResultsViewModelFactoryProvider = searchCareResultsViewModelFactoryProvider;
  }

  public static MembersInjector<SearchCareOrPlaydatesResultsFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<SearchCareResultsViewModel.Factory> searchCareResultsViewModelFactoryProvider) {
    return new SearchCareOrPlaydatesResultsFragment_MembersInjector(analyticsProvider, uriManagerProvider, searchCareResultsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchCareOrPlaydatesResultsFragment instance) {
    // The base fragment's members are set first, then the field declared on this fragment.
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectSearchCareResultsViewModelFactory(instance, searchCareResultsViewModelFactoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, so that
   * field cannot be private.
   */
  public static void injectSearchCareResultsViewModelFactory(
      SearchCareOrPlaydatesResultsFragment instance, SearchCareResultsViewModel.Factory searchCareResultsViewModelFactory) {
    instance.searchCareResultsViewModelFactory = searchCareResultsViewModelFactory;
  }
}
