/*
 * Builds ScheduleInEventsCalendarViewModel instances for Dagger from six dependency providers:
 * three repositories under the repositories package, one repository under the data package, a user
 * repository and app analytics. The constructor only stores the providers and resolves nothing.
 * Each call to get() asks every provider for a value at that moment and passes the six values
 * through newInstance, which calls the view model constructor. Because get() and newInstance share
 * one argument order, both must follow the constructor's parameter order.
 */
package com.norsatia.ui.playdates.scheduled;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.repositories.CalendarRepository;
import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleInEventsCalendarViewModel_Factory implements Factory<ScheduleInEventsCalendarViewModel> {
  /**
   * Providers are kept rather than values, so resolution waits until a view model is actually
   * requested, and each request reads them again.
   */
  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  private final Provider<PlaydatesRepository> playdatesRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ScheduleInEventsCalendarViewModel_Factory(
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.careRequestsRepoProvider = careRequestsRepoProvider;
    this.playdatesRepositoryProvider = playdatesRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Pulls exactly one value from each of the six providers per call; whether these are fresh or
   * shared objects depends on how each binding is scoped, not on this factory.
   */
  @Override
  public ScheduleInEventsCalendarViewModel get() {
    return newInstance(careRequestsRepoProvider.get(), playdatesRepositoryProvider.get(), eventsRepositoryProvider.get(), calendarRepositoryProvider.get(), userRepoProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static entry point the generated component uses; it only wraps the given providers and does
   * not call them.
   */
  public static ScheduleInEventsCalendarViewModel_Factory create(
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ScheduleInEventsCalendarViewModel_Factory(careRequestsRepoProvider, playdatesRepositoryProvider, eventsRepositoryProvider, calendarRepositoryProvider, userRepoProvider, appAnalyticsProvider);
  }

  /**
   * Direct construction path with ready values; the argument order here must match the view model
   * constructor, or values of the same type could land in the wrong parameter.
   */
  public static ScheduleInEventsCalendarViewModel newInstance(CareRequestsRepo careRequestsRepo,
      PlaydatesRepository playdatesRepository, EventsRepository eventsRepository,
      CalendarRepository calendarRepository, UserRepo userRepo, AppAnalytics appAnalytics) {
    return new ScheduleInEventsCalendarViewModel(careRequestsRepo, playdatesRepository, eventsRepository, calendarRepository, userRepo, appAnalytics);
  }
}
