/*
 * Dagger factory that builds AnswerCareRequestUseCase from three dependencies: a care-requests
 * repository, a use case that turns event durations into karma hours, and a calendar repository.
 * The constructor only stores the providers, and they are first queried inside get(), so creating
 * the factory creates none of the dependencies.
 */
package com.norsatia.usecase.chat;

import com.norsatia.repositories.CalendarRepository;
import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerCareRequestUseCase_Factory implements Factory<AnswerCareRequestUseCase> {
  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> karmaHoursUseCaseProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public AnswerCareRequestUseCase_Factory(Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<EventDurationToKarmaHoursUseCase> karmaHoursUseCaseProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.careRequestsRepoProvider = careRequestsRepoProvider;
    this.karmaHoursUseCaseProvider = karmaHoursUseCaseProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public AnswerCareRequestUseCase get() {
    // Each get() reads the three providers in constructor order and passes the values to
    // newInstance. That method always calls the constructor, so every call yields a separate use
    // case.
    return newInstance(careRequestsRepoProvider.get(), karmaHoursUseCaseProvider.get(), calendarRepositoryProvider.get());
  }

  public static AnswerCareRequestUseCase_Factory create(
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<EventDurationToKarmaHoursUseCase> karmaHoursUseCaseProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new AnswerCareRequestUseCase_Factory(careRequestsRepoProvider, karmaHoursUseCaseProvider, calendarRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely.
   */
  public static AnswerCareRequestUseCase newInstance(CareRequestsRepo careRequestsRepo,
      EventDurationToKarmaHoursUseCase karmaHoursUseCase, CalendarRepository calendarRepository) {
    return new AnswerCareRequestUseCase(careRequestsRepo, karmaHoursUseCase, calendarRepository);
  }
}
