/*
 * Supplies UserRepoImpl objects from providers of UsersNewApi, SharedPrefsImpl and AppAnalytics.
 * Each get() resolves the three providers in constructor order and passes them to newInstance, so
 * every call builds a new repository. create only stores the providers, and newInstance can build
 * a repository directly from values.
 */
package com.norsatia.repositories;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.UsersNewApi;
import com.norsatia.data.storage.SharedPrefsImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<UsersNewApi> usersNewApiProvider;

  /**
   * Provides the concrete SharedPrefsImpl class rather than an interface type.
   */
  private final Provider<SharedPrefsImpl> sharedPrefsImplProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public UserRepoImpl_Factory(Provider<UsersNewApi> usersNewApiProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.usersNewApiProvider = usersNewApiProvider;
    this.sharedPrefsImplProvider = sharedPrefsImplProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public UserRepoImpl get() {
    // Order matches the UserRepoImpl constructor: API, shared prefs, then analytics.
    return newInstance(
        usersNewApiProvider.get(), sharedPrefsImplProvider.get(), appAnalyticsProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<UsersNewApi> usersNewApiProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new UserRepoImpl_Factory(
        usersNewApiProvider, sharedPrefsImplProvider, appAnalyticsProvider);
  }

  public static UserRepoImpl newInstance(UsersNewApi usersNewApi, SharedPrefsImpl sharedPrefs,
      AppAnalytics appAnalytics) {
    return new UserRepoImpl(usersNewApi, sharedPrefs, appAnalytics);
  }
}
