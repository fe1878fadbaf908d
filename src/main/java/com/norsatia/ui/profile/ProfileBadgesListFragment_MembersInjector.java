/*
 * Fills a ProfileBadgesListFragment's injected fields from three providers.
 * AbsFragment_MembersInjector sets the two inherited fields, analytics and the URI manager. The
 * static injectFactory sets the fragment's own factory field, a
 * ProfileBadgesListViewModel.Factory, and it can also be called directly with a ready value.
 */
package com.norsatia.ui.profile;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.ProfileBadgesListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBadgesListFragment_MembersInjector implements MembersInjector<ProfileBadgesListFragment> {
    private final Provider<AppAnalytics> analyticsProvider;

    private final Provider<UriManager> uriManagerProvider;

    /**
     * Supplies a ProfileBadgesListViewModel.Factory, not a view model, and is only asked for one
     * inside injectMembers.
     */
    private final Provider<ProfileBadgesListViewModel.Factory> factoryProvider;

    public ProfileBadgesListFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
            Provider<UriManager> uriManagerProvider,
            Provider<ProfileBadgesListViewModel.Factory> factoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.uriManagerProvider = uriManagerProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ProfileBadgesListFragment> create(
            Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
            Provider<ProfileBadgesListViewModel.Factory> factoryProvider) {
        return new ProfileBadgesListFragment_MembersInjector(analyticsProvider, uriManagerProvider, factoryProvider);
    }

    @Override
    public void injectMembers(ProfileBadgesListFragment profileBadgesListFragment) {
        // Base-class fields are set before the subclass field. Every call asks each provider again
        // rather than reusing an earlier value.
        AbsFragment_MembersInjector.injectAnalytics(profileBadgesListFragment, analyticsProvider.get());
        AbsFragment_MembersInjector.injectUriManager(profileBadgesListFragment, uriManagerProvider.get());
        injectFactory(profileBadgesListFragment, factoryProvider.get());
    }

    /**
     * Assigns the field directly, so factory must stay reachable from this package.
     */
    public static void injectFactory(ProfileBadgesListFragment instance, ProfileBadgesListViewModel.Factory factory) {
        instance.factory = factory;
    }
}
