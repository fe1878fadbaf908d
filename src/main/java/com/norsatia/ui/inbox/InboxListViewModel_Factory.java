/*
 * Builds InboxListViewModel for dependency injection. Each get() asks the stored provider for a
 * VirnaAiRepository and passes it to newInstance, so every call returns a new view model.
 */
package com.norsatia.ui.inbox;

import com.norsatia.data.repository.VirnaAiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxListViewModel_Factory implements Factory<InboxListViewModel> {
  private final Provider<VirnaAiRepository> virnaAiRepositoryProvider;

  public InboxListViewModel_Factory(Provider<VirnaAiRepository> virnaAiRepositoryProvider) {
    this.virnaAiRepositoryProvider = virnaAiRepositoryProvider;
  }

  @Override
  public InboxListViewModel get() {
    return newInstance(virnaAiRepositoryProvider.get());
  }

  /**
   * create is the static counterpart of the constructor.
   */
  public static InboxListViewModel_Factory create(
      Provider<VirnaAiRepository> virnaAiRepositoryProvider) {
    return new InboxListViewModel_Factory(virnaAiRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already available, without going
   * through a provider.
   */
  public static InboxListViewModel newInstance(VirnaAiRepository virnaAiRepository) {
    return new InboxListViewModel(virnaAiRepository);
  }
}
