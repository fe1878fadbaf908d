/*
 * Dagger Factory that builds AppSettingsRepository.Base from an AppSettingsApi and a
 * SharedPrefsImpl. The two providers are fixed at construction. get pulls one value from each and
 * passes them to newInstance, which calls the Base constructor with the api first. create is the
 * static way to obtain a factory, and newInstance can be called directly when both dependencies
 * are already at hand.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.AppSettingsApi;
import com.norsatia.data.storage.SharedPrefsImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepository_Base_Factory implements Factory<AppSettingsRepository.Base> {
  private final Provider<AppSettingsApi> appSettingsApiProvider;

  private final Provider<SharedPrefsImpl> sharedPrefsImplProvider;

  public AppSettingsRepository_Base_Factory(
      Provider<AppSettingsApi> appSettingsApiProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider) {
    this.appSettingsApiProvider = appSettingsApiProvider;
    this.sharedPrefsImplProvider = sharedPrefsImplProvider;
  }

  @Override
  public AppSettingsRepository.Base get() {
    return newInstance(appSettingsApiProvider.get(), sharedPrefsImplProvider.get());
  }

  public static AppSettingsRepository_Base_Factory create(
      Provider<AppSettingsApi> appSettingsApiProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider) {
    return new AppSettingsRepository_Base_Factory(appSettingsApiProvider, sharedPrefsImplProvider);
  }

  public static AppSettingsRepository.Base newInstance(AppSettingsApi appSettingsApi,
      SharedPrefsImpl sharedPrefsImpl) {
    return new AppSettingsRepository.Base(appSettingsApi, sharedPrefsImpl);
  }
}
