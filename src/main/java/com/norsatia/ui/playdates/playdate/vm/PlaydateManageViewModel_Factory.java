/*
 * Creates a PlaydateManageViewModel for one playdate id, taking the context and playdates
 * repository from providers that are resolved again on every get.
 * PlaydateManageViewModel_Factory_Impl forwards its create calls here.
 */
package com.norsatia.ui.playdates.playdate.vm;

import android.content.Context;

import com.norsatia.repositories.PlaydatesRepository;

import javax.inject.Provider;

public final class PlaydateManageViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<PlaydatesRepository> playdatesRepositoryProvider;

  public PlaydateManageViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.playdatesRepositoryProvider = playdatesRepositoryProvider;
  }

  /**
   * Both providers are read before construction, so a failing provider stops the view model from
   * being built; the id is passed through unchecked.
   */
  public PlaydateManageViewModel get(String playdateId) {
    return newInstance(contextProvider.get(), playdateId, playdatesRepositoryProvider.get());
  }

  public static PlaydateManageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider) {
    return new PlaydateManageViewModel_Factory(contextProvider, playdatesRepositoryProvider);
  }

  public static PlaydateManageViewModel newInstance(Context context, String playdateId,
      PlaydatesRepository playdatesRepository) {
    return new PlaydateManageViewModel(context, playdateId, playdatesRepository);
  }
}
