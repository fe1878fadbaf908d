/*
 * Adapts SearchCareResultsViewModel_Factory to SearchCareResultsViewModel.Factory, so callers
 * supply only the time range, keywords and notes. create passes those four values unchanged to the
 * delegate's get, which adds the injected dependencies. Both static methods wrap a new adapter in
 * an InstanceFactory, which returns that one instance each time, typed either as a javax.inject
 * Provider or as a dagger.internal.Provider.
 */
package com.norsatia.ui.findcare.vm;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class SearchCareResultsViewModel_Factory_Impl implements SearchCareResultsViewModel.Factory {
  private final SearchCareResultsViewModel_Factory delegateFactory;

  SearchCareResultsViewModel_Factory_Impl(SearchCareResultsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchCareResultsViewModel create(long startTime, long endTime, List<String> keywords,
      String notes) {
    return delegateFactory.get(startTime, endTime, keywords, notes);
  }

  public static Provider<SearchCareResultsViewModel.Factory> create(
      SearchCareResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create((SearchCareResultsViewModel.Factory) new SearchCareResultsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchCareResultsViewModel.Factory> createFactoryProvider(
      SearchCareResultsViewModel_Factory delegateFactory) {
    return InstanceFactory.create((SearchCareResultsViewModel.Factory) new SearchCareResultsViewModel_Factory_Impl(delegateFactory));
  }
}
