/*
 * Fills a ProfileFragment's injected fields from three providers. AbsFragment_MembersInjector sets
 * the inherited analytics and URI-manager fields. The static injectViewModelFactory sets the
 * fragment's own viewModelFactory, a UserProfilePageViewModel.Factory, and it can also be used on
 * its own with a ready value.
 */
package com.norsatia.ui.profile;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<AppAnalytics> analyticsProvider;

    private final Provider<UriManager> uriManagerProvider;

    /**
     * Yields the factory that the fragment keeps in viewModelFactory. Nothing is fetched from it
     * until injectMembers runs.
     */
    private final Provider<UserProfilePageViewModel.Factory> viewModelFactoryProvider;

    public ProfileFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
            Provider<UriManager> uriManagerProvider,
            Provider<UserProfilePageViewModel.Factory> viewModelFactoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.uriManagerProvider = uriManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<AppAnalytics> analyticsProvider,
            Provider<UriManager> uriManagerProvider,
            Provider<UserProfilePageViewModel.Factory> viewModelFactoryProvider) {
        return new ProfileFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ProfileFragment profileFragment) {
        // The base class is filled first, then the subclass. The providers are queried on every
        // call, so injecting the same fragment twice queries them again.
        AbsFragment_MembersInjector.injectAnalytics(profileFragment, analyticsProvider.get());
        AbsFragment_MembersInjector.injectUriManager(profileFragment, uriManagerProvider.get());
        injectViewModelFactory(profileFragment, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must remain accessible from this package.
     */
    public static void injectViewModelFactory(ProfileFragment instance,
            UserProfilePageViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
