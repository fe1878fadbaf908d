/*
 * Builds a VirnaMessagesRepo for Dagger by fetching a VirnaAiRepository from its provider on each
 * get call and passing it through newInstance to the constructor. No instance is cached here.
 */
package com.norsatia.repositories;

import com.norsatia.data.repository.VirnaAiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirnaMessagesRepo_Factory implements Factory<VirnaMessagesRepo> {
  private final Provider<VirnaAiRepository> repositoryProvider;

  public VirnaMessagesRepo_Factory(Provider<VirnaAiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirnaMessagesRepo get() {
    return newInstance(repositoryProvider.get());
  }

  public static VirnaMessagesRepo_Factory create(Provider<VirnaAiRepository> repositoryProvider) {
    return new VirnaMessagesRepo_Factory(repositoryProvider);
  }

  public static VirnaMessagesRepo newInstance(VirnaAiRepository repository) {
    return new VirnaMessagesRepo(repository);
  }
}
