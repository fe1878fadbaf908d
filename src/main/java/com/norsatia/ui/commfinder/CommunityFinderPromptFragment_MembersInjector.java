/*
 * Fills the dependency fields of a CommunityFinderPromptFragment from four Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then pulls one value from each
 * provider in turn. It passes the analytics and URI manager to the dialog base class's injector
 * and writes the two repositories straight into the fragment. The static inject methods let other
 * code set a single field without building a whole injector.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.CommunityFinderRepo;
import com.norsatia.repositories.UserRepo;
import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFinderPromptFragment_MembersInjector implements MembersInjector<CommunityFinderPromptFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CommunityFinderRepo> communityFinderRepoProvider;

  public CommunityFinderPromptFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<CommunityFinderRepo> communityFinderRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.communityFinderRepoProvider = communityFinderRepoProvider;
  }

  public static MembersInjector<CommunityFinderPromptFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<CommunityFinderRepo> communityFinderRepoProvider) {
    return new CommunityFinderPromptFragment_MembersInjector(analyticsProvider, uriManagerProvider, userRepoProvider, communityFinderRepoProvider);
  }

  @Override
  public void injectMembers(CommunityFinderPromptFragment instance) {
    // Base-class fields are set before this class's own fields. Each provider's get is called once
    // per injection, so whether fragments share these objects depends on how each provider is
    // scoped.
    AbsDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsDialogFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectCommunityFinderRepo(instance, communityFinderRepoProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so the fragment must keep
   * userRepo accessible from this package.
   */
  public static void injectUserRepo(CommunityFinderPromptFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * Same direct assignment as injectUserRepo, here for the community finder repository field.
   */
  public static void injectCommunityFinderRepo(CommunityFinderPromptFragment instance,
      CommunityFinderRepo communityFinderRepo) {
    instance.communityFinderRepo = communityFinderRepo;
  }
}
