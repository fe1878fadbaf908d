/*
 * Builds HubDetailViewModel instances for Dagger. The constructor or create() stores seven
 * providers. Each get() call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. Apart from the stored providers the factory keeps no
 * state, so whether two view models share a repository depends only on how each provider is
 * scoped.
 */
package com.norsatia.ui.hubs;

import android.content.Context;

import com.norsatia.data.repository.EventsRepository;
import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.HubsRepo;
import com.norsatia.repositories.MessagesRepositoryFactory;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.CanOpenUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubDetailViewModel_Factory implements Factory<HubDetailViewModel> {
  /**
   * There is one provider per HubDetailViewModel constructor argument, and the fields are declared
   * in the same order as that constructor's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HubsRepo> hubsRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventsRepository> eventsRepoProvider;

  private final Provider<GroupsRepo> groupRepoProvider;

  private final Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider;

  private final Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider;

  public HubDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<HubsRepo> hubsRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<EventsRepository> eventsRepoProvider, Provider<GroupsRepo> groupRepoProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    this.contextProvider = contextProvider;
    this.hubsRepoProvider = hubsRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.eventsRepoProvider = eventsRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.canOpenUserProfileUseCaseProvider = canOpenUserProfileUseCaseProvider;
    this.messagesRepositoryFactoryProvider = messagesRepositoryFactoryProvider;
  }

  @Override
  public HubDetailViewModel get() {
    // Each call reads all seven providers afresh and builds a new view model, and nothing is
    // cached in this factory. A provider that returns null passes that null straight to the
    // constructor.
    return newInstance(contextProvider.get(), hubsRepoProvider.get(), userRepoProvider.get(), eventsRepoProvider.get(), groupRepoProvider.get(), canOpenUserProfileUseCaseProvider.get(), messagesRepositoryFactoryProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and adds no checks. A null provider
   * is stored as given and fails only when get() dereferences it.
   */
  public static HubDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HubsRepo> hubsRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<EventsRepository> eventsRepoProvider, Provider<GroupsRepo> groupRepoProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<MessagesRepositoryFactory> messagesRepositoryFactoryProvider) {
    return new HubDetailViewModel_Factory(contextProvider, hubsRepoProvider, userRepoProvider, eventsRepoProvider, groupRepoProvider, canOpenUserProfileUseCaseProvider, messagesRepositoryFactoryProvider);
  }

  /**
   * Callers can build the view model directly from values they already hold, without providers.
   * get() routes through here, so both paths share one constructor call.
   */
  public static HubDetailViewModel newInstance(Context context, HubsRepo hubsRepo,
      UserRepo userRepo, EventsRepository eventsRepo, GroupsRepo groupRepo,
      CanOpenUserProfileUseCase canOpenUserProfileUseCase,
      MessagesRepositoryFactory messagesRepositoryFactory) {
    return new HubDetailViewModel(context, hubsRepo, userRepo, eventsRepo, groupRepo, canOpenUserProfileUseCase, messagesRepositoryFactory);
  }
}
