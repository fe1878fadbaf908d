/*
 * Builds JoinEventUseCase objects for Dagger's dependency graph. The factory holds one
 * javax.inject Provider per constructor dependency, and on each get() it pulls a value from every
 * provider and passes the four values to newInstance, which calls the use case constructor. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 * newInstance also lets code build the use case directly from values it already has.
 */
package com.norsatia.usecase;

import com.norsatia.data.repository.EventsRepository;
import com.norsatia.repositories.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinEventUseCase_Factory implements Factory<JoinEventUseCase> {
  private final Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * No provider is called or null-checked here, so a null provider shows up only as a
   * NullPointerException when get() runs.
   */
  public JoinEventUseCase_Factory(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.checkIfAllowedByKarmaUseCaseProvider = checkIfAllowedByKarmaUseCaseProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public JoinEventUseCase get() {
    // Providers are read in the use case constructor's parameter order: karma check, events
    // repository, verification status, calendar repository. Each call yields a new
    // JoinEventUseCase, whatever the providers hand back.
    return newInstance(checkIfAllowedByKarmaUseCaseProvider.get(), eventsRepositoryProvider.get(), getUserVerificationStatusProvider.get(), calendarRepositoryProvider.get());
  }

  public static JoinEventUseCase_Factory create(
      Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new JoinEventUseCase_Factory(checkIfAllowedByKarmaUseCaseProvider, eventsRepositoryProvider, getUserVerificationStatusProvider, calendarRepositoryProvider);
  }

  public static JoinEventUseCase newInstance(
      CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase,
      EventsRepository eventsRepository, GetUserVerificationStatus getUserVerificationStatus,
      CalendarRepository calendarRepository) {
    return new JoinEventUseCase(checkIfAllowedByKarmaUseCase, eventsRepository, getUserVerificationStatus, calendarRepository);
  }
}
