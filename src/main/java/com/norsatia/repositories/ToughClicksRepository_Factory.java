/*
 * Supplies ToughClicksRepository objects from a single ToughClicksApi provider: get() resolves the
 * provider and builds a new repository through newInstance on every call, and create only wraps
 * the provider.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.ToughClicksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToughClicksRepository_Factory implements Factory<ToughClicksRepository> {
  private final Provider<ToughClicksApi> toughClicksApiProvider;

  public ToughClicksRepository_Factory(Provider<ToughClicksApi> toughClicksApiProvider) {
    this.toughClicksApiProvider = toughClicksApiProvider;
  }

  @Override
  public ToughClicksRepository get() {
    return newInstance(toughClicksApiProvider.get());
  }

  public static ToughClicksRepository_Factory create(
      Provider<ToughClicksApi> toughClicksApiProvider) {
    return new ToughClicksRepository_Factory(toughClicksApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a ToughClicksApi.
   */
  public static ToughClicksRepository newInstance(ToughClicksApi toughClicksApi) {
    return new ToughClicksRepository(toughClicksApi);
  }
}
