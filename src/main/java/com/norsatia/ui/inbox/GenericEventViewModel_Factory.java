/*
 * Builds GenericEventViewModel instances that combine three per-call strings (start date, end
 * date, booking id) with eight injected dependencies. The constructor only stores providers. Each
 * get call resolves every provider once and passes the results, with the strings, to newInstance,
 * which calls the view-model constructor in a fixed argument order.
 * GenericEventViewModel_Factory_Impl wraps this class to expose it as the
 * GenericEventViewModel.Factory interface that the activity receives.
 */
package com.norsatia.ui.inbox;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.ChannelRepository;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;

import javax.inject.Provider;

public final class GenericEventViewModel_Factory {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationKarmaHoursUseCaseProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  private final Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until a view model is actually
   * requested.
   */
  public GenericEventViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<UserRepo> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.eventDurationKarmaHoursUseCaseProvider = eventDurationKarmaHoursUseCaseProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
    this.canOpenUserProfileUseCaseProvider = canOpenUserProfileUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Runs once per view model. Since every provider's get() is called on each invocation, two calls
   * may receive distinct repository or use-case instances unless those bindings are scoped
   * elsewhere. For example, get(start, end, id) yields new GenericEventViewModel(start, end, id,
   * analytics, events, channels, karmaHours, mapper, verification, canOpenProfile, userRepo).
   */
  public GenericEventViewModel get(String startDate, String endDate, String bookingId) {
    return newInstance(startDate, endDate, bookingId, analyticsProvider.get(), eventsRepositoryProvider.get(), channelRepositoryProvider.get(), eventDurationKarmaHoursUseCaseProvider.get(), numberToStringMapperProvider.get(), getUserVerificationStatusProvider.get(), canOpenUserProfileUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that mirrors the constructor, so the component can build this factory from its
   * providers.
   */
  public static GenericEventViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<UserRepo> userRepositoryProvider) {
    return new GenericEventViewModel_Factory(analyticsProvider, eventsRepositoryProvider, channelRepositoryProvider, eventDurationKarmaHoursUseCaseProvider, numberToStringMapperProvider, getUserVerificationStatusProvider, canOpenUserProfileUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match GenericEventViewModel's constructor exactly. The first three
   * parameters are all Strings, so swapping startDate and endDate would still compile but pass the
   * wrong values.
   */
  public static GenericEventViewModel newInstance(String startDate, String endDate,
      String bookingId, AppAnalytics analytics, EventsRepository eventsRepository,
      ChannelRepository channelRepository, EventDurationToKarmaHoursUseCase eventDurationKarmaHoursUseCase,
      NumberToStringMapper numberToStringMapper, GetUserVerificationStatus getUserVerificationStatus,
      CanOpenUserProfileUseCase canOpenUserProfileUseCase, UserRepo userRepository) {
    return new GenericEventViewModel(startDate, endDate, bookingId, analytics, eventsRepository, channelRepository, eventDurationKarmaHoursUseCase, numberToStringMapper, getUserVerificationStatus, canOpenUserProfileUseCase, userRepository);
  }
}
