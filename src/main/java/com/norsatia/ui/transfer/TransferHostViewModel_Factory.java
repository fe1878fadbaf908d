/*
 * Builds TransferHostViewModel instances that mix injected and runtime values. The context and
 * both repositories come from providers, while groupId and eventId are passed by the caller to
 * get. TransferHostViewModel_Factory_Impl exposes this class as TransferHostViewModel.Factory.
 */
package com.norsatia.ui.transfer;

import android.content.Context;

import com.norsatia.data.repository.EventsRepository;
import com.norsatia.repositories.GroupsRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferHostViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<GroupsRepo> groupsRepoProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public TransferHostViewModel_Factory(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupsRepoProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  // Each call reads all three providers and builds a new view model. For example, get("g1", "e2")
  // passes context, "g1", "e2", groups repo and events repo, in that order.
  public TransferHostViewModel get(String groupId, String eventId) {
    return newInstance(contextProvider.get(), groupId, eventId, groupsRepoProvider.get(), eventsRepositoryProvider.get());
  }

  public static TransferHostViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GroupsRepo> groupsRepoProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new TransferHostViewModel_Factory(contextProvider, groupsRepoProvider, eventsRepositoryProvider);
  }

  // Static, so a view model can be built without a factory instance when all five values are at
  // hand.
  public static TransferHostViewModel newInstance(Context context, String groupId, String eventId,
      GroupsRepo groupsRepo, EventsRepository eventsRepository) {
    return new TransferHostViewModel(context, groupId, eventId, groupsRepo, eventsRepository);
  }
}
