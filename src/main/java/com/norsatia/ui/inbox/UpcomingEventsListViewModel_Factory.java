/*
 * Builds UpcomingEventsListViewModel for dependency injection. The constructor stores three
 * providers, and each get() asks every provider for one value and passes the values to
 * newInstance, so each call returns a new view model with freshly provided dependencies. create is
 * the static counterpart of the constructor, and newInstance builds the view model directly from
 * dependencies that are already available.
 */
package com.norsatia.ui.inbox;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.usecase.GetUserVerificationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingEventsListViewModel_Factory implements Factory<UpcomingEventsListViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  public UpcomingEventsListViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
  }

  @Override
  public UpcomingEventsListViewModel get() {
    // The arguments go in the order events repository, analytics, verification status. This
    // matches newInstance and the view model's constructor.
    return newInstance(eventsRepositoryProvider.get(), analyticsProvider.get(), getUserVerificationStatusProvider.get());
  }

  public static UpcomingEventsListViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    return new UpcomingEventsListViewModel_Factory(eventsRepositoryProvider, analyticsProvider, getUserVerificationStatusProvider);
  }

  /**
   * This builds the view model without providers, for example when the caller already holds all
   * three dependencies.
   */
  public static UpcomingEventsListViewModel newInstance(EventsRepository eventsRepository,
      AppAnalytics analytics, GetUserVerificationStatus getUserVerificationStatus) {
    return new UpcomingEventsListViewModel(eventsRepository, analytics, getUserVerificationStatus);
  }
}
