/*
 * Supplies EventsRepository.Base, the nested implementation, to Dagger from providers for the
 * events API, the event mapper and the user mapper. get resolves each provider in turn and hands
 * the results to newInstance, which invokes the constructor. create is the static entry point that
 * stores the providers.
 */
package com.norsatia.data.repository;

import com.norsatia.data.mapper.EventDataToDomainMapper;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.source.cloud.EventsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Base_Factory implements Factory<EventsRepository.Base> {
  /**
   * Held as providers so the API and mappers are only obtained when get is called.
   */
  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider;

  private final Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

  public EventsRepository_Base_Factory(Provider<EventsApi> eventsApiProvider,
      Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider,
      Provider<UserDataToDomainMapper> userDataToDomainMapperProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.eventDataToDomainMapperProvider = eventDataToDomainMapperProvider;
    this.userDataToDomainMapperProvider = userDataToDomainMapperProvider;
  }

  @Override
  public EventsRepository.Base get() {
    // Returns a fresh Base on every call, with providers resolved left to right in constructor
    // parameter order.
    return newInstance(eventsApiProvider.get(), eventDataToDomainMapperProvider.get(), userDataToDomainMapperProvider.get());
  }

  public static EventsRepository_Base_Factory create(Provider<EventsApi> eventsApiProvider,
      Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider,
      Provider<UserDataToDomainMapper> userDataToDomainMapperProvider) {
    return new EventsRepository_Base_Factory(eventsApiProvider, eventDataToDomainMapperProvider, userDataToDomainMapperProvider);
  }

  /**
   * Static constructor wrapper that needs no providers.
   */
  public static EventsRepository.Base newInstance(EventsApi eventsApi,
      EventDataToDomainMapper eventDataToDomainMapper,
      UserDataToDomainMapper userDataToDomainMapper) {
    return new EventsRepository.Base(eventsApi, eventDataToDomainMapper, userDataToDomainMapper);
  }
}
