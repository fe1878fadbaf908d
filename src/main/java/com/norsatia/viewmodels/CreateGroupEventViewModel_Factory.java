/*
 * Builds CreateGroupEventViewModel instances by combining per-call event arguments with
 * dependencies taken from javax.inject Providers. The constructor and create only store the
 * providers. On each call, get asks every provider for a value and passes everything to
 * newInstance, which calls the view-model constructor in its fixed parameter order. Whether
 * repeated gets share a dependency or receive a new one depends on how each Provider is bound.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.utils.EventInfoDelegate;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

/**
 * Holds one Provider per injected dependency; the group UUID, event UUID, co-organiser flag and
 * duplicate flag are not injectable and come from callers through get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateGroupEventViewModel_Factory {
  // Supplies the Context that is passed as the view model's first argument.
  private final Provider<Context> contextProvider;

  private final Provider<EventInfoDelegate> eventInfoDelegateProvider;

  // Typed MediaUploader; it fills the view model's imageUploader parameter.
  private final Provider<MediaUploader> imageUploaderProvider;

  private final Provider<GroupsRepo> groupsRepoProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  // Supplies the use case that the view model receives for turning event durations into karma
  // hours.
  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

  private final Provider<UriManager> uriManagerProvider;

  // Stores the providers without calling them, so no dependency is obtained until get runs.
  public CreateGroupEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<EventInfoDelegate> eventInfoDelegateProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<GroupsRepo> groupsRepoProvider,
      Provider<EventsRepository> eventsRepositoryProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventInfoDelegateProvider = eventInfoDelegateProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public CreateGroupEventViewModel get(String groupUUID, String eventUUID, boolean isCoOrganiser,
      boolean isDuplicate) {
    // The providers are called in the view-model constructor's argument order, with the four
    // caller values placed after the context. For example, get(g, e, true, false) builds a view
    // model for group g and event e, as co-organiser and not a duplicate.
    return newInstance(contextProvider.get(), groupUUID, eventUUID, isCoOrganiser, isDuplicate, eventInfoDelegateProvider.get(), imageUploaderProvider.get(), groupsRepoProvider.get(), eventsRepositoryProvider.get(), analyticsProvider.get(), numberToStringMapperProvider.get(), eventDurationToKarmaHoursUseCaseProvider.get(), uriManagerProvider.get());
  }

  // Static equivalent of the constructor; it returns a new factory around the same providers.
  public static CreateGroupEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EventInfoDelegate> eventInfoDelegateProvider,
      Provider<MediaUploader> imageUploaderProvider, Provider<GroupsRepo> groupsRepoProvider,
      Provider<EventsRepository> eventsRepositoryProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<UriManager> uriManagerProvider) {
    return new CreateGroupEventViewModel_Factory(contextProvider, eventInfoDelegateProvider, imageUploaderProvider, groupsRepoProvider, eventsRepositoryProvider, analyticsProvider, numberToStringMapperProvider, eventDurationToKarmaHoursUseCaseProvider, uriManagerProvider);
  }

  // Takes every dependency directly rather than through providers, for callers that already hold
  // them, and forwards all thirteen arguments unchanged to the view-model constructor.
  public static CreateGroupEventViewModel newInstance(Context context, String groupUUID,
      String eventUUID, boolean isCoOrganiser, boolean isDuplicate, EventInfoDelegate eventInfoDelegate,
      MediaUploader imageUploader, GroupsRepo groupsRepo, EventsRepository eventsRepository,
      AppAnalytics analytics, NumberToStringMapper numberToStringMapper,
      EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase, UriManager uriManager) {
    // Argument order must match the CreateGroupEventViewModel constructor exactly. Swapping the
    // two boolean or the two String parameters would still compile but would mix up their
    // meanings.
    return new CreateGroupEventViewModel(context, groupUUID, eventUUID, isCoOrganiser, isDuplicate, eventInfoDelegate, imageUploader, groupsRepo, eventsRepository, analytics, numberToStringMapper, eventDurationToKarmaHoursUseCase, uriManager);
  }
}
