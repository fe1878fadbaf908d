/*
 * Supplies LocationSearchWithSuggestionsViewModel instances whose only dependency is a Context.
 * The Context is read from the stored provider on each get call.
 */
package com.norsatia.ui.locationsuggestion;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchWithSuggestionsViewModel_Factory implements Factory<LocationSearchWithSuggestionsViewModel> {
  private final Provider<Context> contextProvider;

  public LocationSearchWithSuggestionsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSearchWithSuggestionsViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static LocationSearchWithSuggestionsViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new LocationSearchWithSuggestionsViewModel_Factory(contextProvider);
  }

  /**
   * Builds the view model from a Context that is already resolved, skipping the provider. Each
   * call returns a new instance.
   */
  public static LocationSearchWithSuggestionsViewModel newInstance(Context context) {
    return new LocationSearchWithSuggestionsViewModel(context);
  }
}
