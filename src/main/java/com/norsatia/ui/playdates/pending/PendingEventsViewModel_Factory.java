/*
 * Builds PendingEventsViewModel instances for Dagger from five dependency providers. The
 * constructor stores the providers; get() asks each one for a value on every call and passes the
 * values to newInstance, so nothing is cached here. create() is a static way to build the factory,
 * and newInstance() constructs the view model directly when the dependencies are already at hand.
 * The argument order in get(), create() and newInstance() must match the order of the view model
 * constructor, since the parameters are passed by position.
 */
package com.norsatia.ui.playdates.pending;

import com.norsatia.data.repository.EventsRepository;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.JoinEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PendingEventsViewModel_Factory implements Factory<PendingEventsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<JoinEventUseCase> joinEventUseCaseProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  public PendingEventsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<JoinEventUseCase> joinEventUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.joinEventUseCaseProvider = joinEventUseCaseProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
  }

  // Each Provider.get is called in constructor order; whether a dependency is fresh or shared
  // depends on that provider's own scope.
  @Override
  public PendingEventsViewModel get() {
    return newInstance(eventsRepositoryProvider.get(), joinEventUseCaseProvider.get(), numberToStringMapperProvider.get(), eventDurationToKarmaHoursUseCaseProvider.get(), getUserVerificationStatusProvider.get());
  }

  public static PendingEventsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<JoinEventUseCase> joinEventUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    return new PendingEventsViewModel_Factory(eventsRepositoryProvider, joinEventUseCaseProvider, numberToStringMapperProvider, eventDurationToKarmaHoursUseCaseProvider, getUserVerificationStatusProvider);
  }

  public static PendingEventsViewModel newInstance(EventsRepository eventsRepository,
      JoinEventUseCase joinEventUseCase, NumberToStringMapper numberToStringMapper,
      EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase,
      GetUserVerificationStatus getUserVerificationStatus) {
    return new PendingEventsViewModel(eventsRepository, joinEventUseCase, numberToStringMapper, eventDurationToKarmaHoursUseCase, getUserVerificationStatus);
  }
}
