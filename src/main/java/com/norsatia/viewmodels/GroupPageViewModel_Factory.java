/*
 * Assembles a GroupPageViewModel for Dagger from ten providers: context, repositories for groups,
 * users, events and care requests, two use cases, a number mapper, analytics and a messages
 * repository factory. The constructor only stores the providers, and nothing is resolved until get
 * runs. get pulls one value from every provider and passes them in a fixed order to newInstance,
 * which holds the only call to the view model's constructor. create mirrors the constructor as a
 * static method.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.MessagesRepositoryFactory;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPageViewModel_Factory implements Factory<GroupPageViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when a view model
   * is actually built, not when this factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GroupsRepo> groupRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventsRepository> eventsRepoProvider;

  private final Provider<CareRequestsRepo> careRequestsRepoProvider;

  private final Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider;

  public GroupPageViewModel_Factory(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<EventsRepository> eventsRepoProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    // Only assignments happen here. No provider is queried, so constructing the factory triggers
    // no creation of repositories or use cases.
    this.contextProvider = contextProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.eventsRepoProvider = eventsRepoProvider;
    this.careRequestsRepoProvider = careRequestsRepoProvider;
    this.answerCareRequestUseCaseProvider = answerCareRequestUseCaseProvider;
    this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.messagesRepositoryFactoryProvider = messagesRepositoryFactoryProvider;
  }

  @Override
  public GroupPageViewModel get() {
    // Every call queries all ten providers in declaration order and returns a new
    // GroupPageViewModel. Whether repositories are shared across view models depends on each
    // binding's scope. If any provider throws, the exception propagates and no view model is
    // built.
    return newInstance(contextProvider.get(), groupRepoProvider.get(), userRepoProvider.get(), eventsRepoProvider.get(), careRequestsRepoProvider.get(), answerCareRequestUseCaseProvider.get(), eventDurationToKarmaHoursUseCaseProvider.get(), numberToStringMapperProvider.get(), analyticsProvider.get(), messagesRepositoryFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and returns a
   * new factory on each call.
   */
  public static GroupPageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<EventsRepository> eventsRepoProvider,
      Provider<CareRequestsRepo> careRequestsRepoProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    return new GroupPageViewModel_Factory(contextProvider, groupRepoProvider, userRepoProvider, eventsRepoProvider, careRequestsRepoProvider, answerCareRequestUseCaseProvider, eventDurationToKarmaHoursUseCaseProvider, numberToStringMapperProvider, analyticsProvider, messagesRepositoryFactoryProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a view model can be built from objects
   * at hand. The parameter order here is the order passed to the view model constructor, with
   * context first and the messages repository factory last.
   */
  public static GroupPageViewModel newInstance(Context context, GroupsRepo groupRepo,
      UserRepo userRepo, EventsRepository eventsRepo, CareRequestsRepo careRequestsRepo,
      AnswerCareRequestUseCase answerCareRequestUseCase,
      EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase,
      NumberToStringMapper numberToStringMapper, AppAnalytics analytics,
      MessagesRepositoryFactory messagesRepositoryFactory) {
    return new GroupPageViewModel(context, groupRepo, userRepo, eventsRepo, careRequestsRepo, answerCareRequestUseCase, eventDurationToKarmaHoursUseCase, numberToStringMapper, analytics, messagesRepositoryFactory);
  }
}
