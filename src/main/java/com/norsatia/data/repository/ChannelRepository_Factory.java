/*
 * Builds ChannelRepository instances for Dagger from four providers: the channels API, the
 * preferences repository, the event mapper and analytics. create wraps the providers once. get
 * pulls one value from each provider per call and passes them to newInstance, which calls the
 * constructor directly. Whether repeated get calls share dependencies depends on how each provider
 * is scoped.
 */
package com.norsatia.data.repository;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.mapper.EventDataToDomainMapper;
import com.norsatia.data.source.cloud.ChannelsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until get runs.
   */
  private final Provider<ChannelsApi> channelsApiProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ChannelRepository_Factory(Provider<ChannelsApi> channelsApiProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.channelsApiProvider = channelsApiProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eventDataToDomainMapperProvider = eventDataToDomainMapperProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ChannelRepository get() {
    // Each call constructs a new ChannelRepository, and the argument order must match the
    // constructor's parameters: API, preferences, mapper, analytics.
    return newInstance(channelsApiProvider.get(), preferencesRepositoryProvider.get(), eventDataToDomainMapperProvider.get(), appAnalyticsProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<ChannelsApi> channelsApiProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ChannelRepository_Factory(channelsApiProvider, preferencesRepositoryProvider, eventDataToDomainMapperProvider, appAnalyticsProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the dependencies.
   */
  public static ChannelRepository newInstance(ChannelsApi channelsApi,
      PreferencesRepository preferencesRepository, EventDataToDomainMapper eventDataToDomainMapper,
      AppAnalytics appAnalytics) {
    return new ChannelRepository(channelsApi, preferencesRepository, eventDataToDomainMapper, appAnalytics);
  }
}
