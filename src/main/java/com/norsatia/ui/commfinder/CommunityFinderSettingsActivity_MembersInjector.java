/*
 * Fills the dependency fields of a CommunityFinderSettingsActivity from three Dagger providers.
 * injectMembers pulls one value from each provider. It routes analytics and the URI manager
 * through the activity base class's injector and writes the user repository straight into the
 * activity's field.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.UserRepo;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFinderSettingsActivity_MembersInjector implements MembersInjector<CommunityFinderSettingsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public CommunityFinderSettingsActivity_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<CommunityFinderSettingsActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new CommunityFinderSettingsActivity_MembersInjector(analyticsProvider, uriManagerProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(CommunityFinderSettingsActivity instance) {
    // Base-class fields are set first. Each call to injectMembers asks every provider again, so
    // repeated injection can hand over new objects unless a provider is scoped.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes the package-visible field directly and does not check for null.
   */
  public static void injectUserRepo(CommunityFinderSettingsActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
