/*
 * Fills a NotificationsFragment's injected fields from three providers.
 * AbsFragment_MembersInjector sets the two fields the fragment inherits, analytics and the URI
 * manager. The static injectUserRepo sets the fragment's own userRepo, and other code can also
 * call it directly with a ready value.
 */
package com.norsatia.ui.profile;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.UserRepo;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
    private final Provider<AppAnalytics> analyticsProvider;

    private final Provider<UriManager> uriManagerProvider;

    private final Provider<UserRepo> userRepoProvider;

    public NotificationsFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
            Provider<UriManager> uriManagerProvider, Provider<UserRepo> userRepoProvider) {
        this.analyticsProvider = analyticsProvider;
        this.uriManagerProvider = uriManagerProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static MembersInjector<NotificationsFragment> create(
            Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
            Provider<UserRepo> userRepoProvider) {
        return new NotificationsFragment_MembersInjector(analyticsProvider, uriManagerProvider, userRepoProvider);
    }

    @Override
    public void injectMembers(NotificationsFragment notificationsFragment) {
        // Base-class fields are set first, then the subclass field. Each provider is asked again
        // on every call, so this class keeps no instances of its own.
        AbsFragment_MembersInjector.injectAnalytics(notificationsFragment, analyticsProvider.get());
        AbsFragment_MembersInjector.injectUriManager(notificationsFragment, uriManagerProvider.get());
        injectUserRepo(notificationsFragment, userRepoProvider.get());
    }

    /**
     * Writes the field directly, so userRepo must stay visible to this package.
     */
    public static void injectUserRepo(NotificationsFragment instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
