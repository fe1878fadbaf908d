/*
 * Supplies SearchPlaydateResultsViewModel instances built only from three injected dependencies: a
 * Context, a PlaydatesNewApi and AppAnalytics. No caller arguments are needed, so the class
 * implements Dagger's Factory, and its parameterless get can back the ViewModel map entry declared
 * in SearchPlaydateResultsViewModel_HiltModules. Each get resolves the three Providers and calls
 * the static newInstance, which holds the single constructor call.
 */
package com.norsatia.ui.findcare.vm;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.PlaydatesNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPlaydateResultsViewModel_Factory implements Factory<SearchPlaydateResultsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaydatesNewApi> playdatesApiProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public SearchPlaydateResultsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaydatesNewApi> playdatesApiProvider, Provider<AppAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.playdatesApiProvider = playdatesApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchPlaydateResultsViewModel get() {
    return newInstance(contextProvider.get(), playdatesApiProvider.get(), analyticsProvider.get());
  }

  public static SearchPlaydateResultsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaydatesNewApi> playdatesApiProvider, Provider<AppAnalytics> analyticsProvider) {
    return new SearchPlaydateResultsViewModel_Factory(contextProvider, playdatesApiProvider, analyticsProvider);
  }

  public static SearchPlaydateResultsViewModel newInstance(Context context,
      PlaydatesNewApi playdatesApi, AppAnalytics analytics) {
    return new SearchPlaydateResultsViewModel(context, playdatesApi, analytics);
  }
}
