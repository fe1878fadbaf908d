/*
 * Creates PendingRequestsViewModel objects for the object graph. It holds seven providers, one per
 * constructor dependency: an Android Context, the care-requests API, the playdates and
 * care-requests repositories, and three use cases. get resolves all seven and hands them to
 * newInstance, which calls the view model constructor. create is a static shortcut that builds
 * this factory from the providers. newInstance can also be called directly when the dependencies
 * are already in hand.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.api.impls.CareRequestsNewApi;
import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestsViewModel_Factory implements Factory<PendingRequestsViewModel> {
  /**
   * The Context is resolved through a provider like the other dependencies, so which Context the
   * view model receives depends on how the graph binds Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CareRequestsNewApi> careRequestsApiProvider;

  private final Provider<PlaydatesRepository> playdatesRepositoryProvider;

  private final Provider<CareRequestsRepo> careRequestsRepositoryProvider;

  private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

  private final Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider;

  private final Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider;

  /**
   * The seven parameters keep the same order in this constructor, in create and in newInstance.
   * Every parameter type is different, so getting the order wrong fails to compile instead of
   * swapping dependencies.
   */
  public PendingRequestsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider,
      Provider<CareRequestsRepo> careRequestsRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.careRequestsApiProvider = careRequestsApiProvider;
    this.playdatesRepositoryProvider = playdatesRepositoryProvider;
    this.careRequestsRepositoryProvider = careRequestsRepositoryProvider;
    this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
    this.answerPlaydateInvitationUseCaseProvider = answerPlaydateInvitationUseCaseProvider;
    this.answerCareRequestUseCaseProvider = answerCareRequestUseCaseProvider;
  }

  @Override
  public PendingRequestsViewModel get() {
    // The seven providers are called left to right, once each per get, following Java's argument
    // evaluation order. If any provider throws, construction stops before the view model exists.
    return newInstance(contextProvider.get(), careRequestsApiProvider.get(), playdatesRepositoryProvider.get(), careRequestsRepositoryProvider.get(), eventDurationToKarmaHoursUseCaseProvider.get(), answerPlaydateInvitationUseCaseProvider.get(), answerCareRequestUseCaseProvider.get());
  }

  public static PendingRequestsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CareRequestsNewApi> careRequestsApiProvider,
      Provider<PlaydatesRepository> playdatesRepositoryProvider,
      Provider<CareRequestsRepo> careRequestsRepositoryProvider,
      Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider,
      Provider<AnswerPlaydateInvitationUseCase> answerPlaydateInvitationUseCaseProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached at this level.
    return new PendingRequestsViewModel_Factory(contextProvider, careRequestsApiProvider, playdatesRepositoryProvider, careRequestsRepositoryProvider, eventDurationToKarmaHoursUseCaseProvider, answerPlaydateInvitationUseCaseProvider, answerCareRequestUseCaseProvider);
  }

  public static PendingRequestsViewModel newInstance(Context context,
      CareRequestsNewApi careRequestsApi, PlaydatesRepository playdatesRepository,
      CareRequestsRepo careRequestsRepository,
      EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase,
      AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase,
      AnswerCareRequestUseCase answerCareRequestUseCase) {
    // The arguments are passed straight to the constructor with no null checks, so a null given
    // here reaches the view model as it is.
    return new PendingRequestsViewModel(context, careRequestsApi, playdatesRepository, careRequestsRepository, eventDurationToKarmaHoursUseCase, answerPlaydateInvitationUseCase, answerCareRequestUseCase);
  }
}
