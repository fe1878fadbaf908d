/*
 * Builds CareRequestDetailsViewModel instances by combining two values from the caller, a request
 * id and a full-screen flag, with four injected dependencies. The instance method get reads each
 * Provider once per call and hands everything to the static newInstance, which holds the only
 * constructor call. create is a static way to build the factory itself. The class does not
 * implement a Provider interface because the view model cannot be built without the caller's
 * arguments. CareRequestDetailsViewModel_Factory_Impl wraps it to expose the
 * CareRequestDetailsViewModel.Factory interface.
 */
package com.norsatia.ui.findcare.vm;

import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.CalendarRepository;
import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;

import javax.inject.Provider;

public final class CareRequestDetailsViewModel_Factory {
  /**
   * Providers are kept instead of resolved objects, so each dependency is asked for only when a
   * view model is built. Whether a call yields a fresh or shared object depends on the binding
   * behind each Provider.
   */
  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  public CareRequestDetailsViewModel_Factory(
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider) {
    this.careRequestsRepoProvider = careRequestsRepoProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
  }

  /**
   * The caller's arguments come first, matching the view model constructor's order. The four
   * Provider calls are argument expressions, so they run left to right on every call.
   */
  public CareRequestDetailsViewModel get(String requestId, boolean showFullScreen) {
    return newInstance(requestId, showFullScreen, careRequestsRepoProvider.get(), calendarRepositoryProvider.get(), eventDurationToKarmaHoursUseCaseProvider.get(), numberToStringMapperProvider.get());
  }

  public static CareRequestDetailsViewModel_Factory create(
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider) {
    return new CareRequestDetailsViewModel_Factory(careRequestsRepoProvider, calendarRepositoryProvider, eventDurationToKarmaHoursUseCaseProvider, numberToStringMapperProvider);
  }

  /**
   * Being static, this lets code that already holds resolved dependencies build the view model
   * without going through the Providers.
   */
  public static CareRequestDetailsViewModel newInstance(String requestId, boolean showFullScreen,
      CareRequestsRepo careRequestsRepo, CalendarRepository calendarRepository,
      EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase,
      NumberToStringMapper numberToStringMapper) {
    return new CareRequestDetailsViewModel(requestId, showFullScreen, careRequestsRepo, calendarRepository, eventDurationToKarmaHoursUseCase, numberToStringMapper);
  }
}
