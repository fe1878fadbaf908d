/*
 * Builds PlaydateInfoViewModel instances for Dagger's assisted injection. The playdate id comes
 * with each call, while the context, playdates repository and two invitation use cases come from
 * providers held since construction. PlaydateInfoViewModel_Factory_Impl wraps this class and
 * forwards each create(playdateId) to get, which resolves the providers and hands everything to
 * newInstance to call the constructor.
 */
package com.norsatia.ui.playdates.playdate.vm;

import android.content.Context;

import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase;
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCase;

import javax.inject.Provider;

public final class PlaydateInfoViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<PlaydatesRepository> playdateRepositoryProvider;

  private final Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider;

  private final Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider;

  public PlaydateInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaydatesRepository> playdateRepositoryProvider,
      Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider,
      Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.playdateRepositoryProvider = playdateRepositoryProvider;
    this.answerPlaydateInvitationUseCaseProvider = answerPlaydateInvitationUseCaseProvider;
    this.denyChildrenPlaydateInvitationUseCaseProvider = denyChildrenPlaydateInvitationUseCaseProvider;
  }

  /**
   * Every call asks each provider again, so two ids give two view models whose dependencies are
   * shared only if the providers are scoped. playdateId is passed through unchecked, so a null or
   * empty id reaches the view model as is.
   */
  public PlaydateInfoViewModel get(String playdateId) {
    return newInstance(contextProvider.get(), playdateId, playdateRepositoryProvider.get(), answerPlaydateInvitationUseCaseProvider.get(), denyChildrenPlaydateInvitationUseCaseProvider.get());
  }

  public static PlaydateInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaydatesRepository> playdateRepositoryProvider,
      Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider,
      Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider) {
    return new PlaydateInfoViewModel_Factory(contextProvider, playdateRepositoryProvider, answerPlaydateInvitationUseCaseProvider, denyChildrenPlaydateInvitationUseCaseProvider);
  }

  /**
   * Argument order must match the view-model constructor, with playdateId second, between the
   * context and the repository.
   */
  public static PlaydateInfoViewModel newInstance(Context context, String playdateId,
      PlaydatesRepository playdateRepository,
      AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase,
      DenyChildrenPlaydateInvitationUseCase denyChildrenPlaydateInvitationUseCase) {
    return new PlaydateInfoViewModel(context, playdateId, playdateRepository, answerPlaydateInvitationUseCase, denyChildrenPlaydateInvitationUseCase);
  }
}
