/*
 * Builds ChatViewModel instances that need both values from the caller and services from the
 * container. The chat id and the two flags are passed to get on each call, while twelve services
 * come from providers stored at construction. get resolves every provider at call time and hands
 * the lot to newInstance, which calls the ChatViewModel constructor with its arguments in one
 * fixed order. This class implements no factory interface itself; ChatViewModel_Factory_Impl wraps
 * it to expose ChatViewModel.Factory.
 */
package com.norsatia.ui.inbox.chat;

import androidx.work.WorkManager;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.GroupsApiNew;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.GetChatInfoUseCase;
import com.norsatia.usecase.TextValidatorUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;
import com.norsatia.usecase.chat.GetChatMessagesUseCase;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

/**
 * Holds one provider per service, and none is resolved until get runs. Each new ChatViewModel
 * therefore receives whatever instance its provider yields at that moment.
 */
public final class ChatViewModel_Factory {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<GetChatInfoUseCase> getChatInfoUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider;

  private final Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NumberToStringMapper> numberToStringMapperProvider;

  private final Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<TextValidatorUseCase> textValidatorUseCaseProvider;

  private final Provider<GroupsApiNew> groupsApiProvider;

  /**
   * Only stores the twelve providers and calls none of them. The parameter order matches create
   * and the field list above.
   */
  public ChatViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<GetChatInfoUseCase> getChatInfoUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider,
      Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider,
      Provider<UserRepo> userRepoProvider, Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<TextValidatorUseCase> textValidatorUseCaseProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    this.workManagerProvider = workManagerProvider;
    this.getChatInfoUseCaseProvider = getChatInfoUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.answerCareRequestUseCaseProvider = answerCareRequestUseCaseProvider;
    this.messagesDomainToUiMapperProvider = messagesDomainToUiMapperProvider;
    this.userRepoProvider = userRepoProvider;
    this.numberToStringMapperProvider = numberToStringMapperProvider;
    this.canOpenUserProfileUseCaseProvider = canOpenUserProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.textValidatorUseCaseProvider = textValidatorUseCaseProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  /**
   * The caller's values come first, followed by the twelve resolved services in the order
   * newInstance expects. chatId is passed on unchecked, so a null or empty id reaches the
   * ChatViewModel constructor as given. For example, get("abc", true, false) yields a view model
   * with isCareRequest true and calledFromNotificationCenter false.
   */
  public ChatViewModel get(String chatId, boolean isCareRequest, boolean calledFromNotificationCenter) {
    return newInstance(chatId, isCareRequest, calledFromNotificationCenter, workManagerProvider.get(), getChatInfoUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), answerCareRequestUseCaseProvider.get(), messagesDomainToUiMapperProvider.get(), userRepoProvider.get(), numberToStringMapperProvider.get(), canOpenUserProfileUseCaseProvider.get(), analyticsProvider.get(), uriManagerProvider.get(), textValidatorUseCaseProvider.get(), groupsApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static ChatViewModel_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<GetChatInfoUseCase> getChatInfoUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<AnswerCareRequestUseCase> answerCareRequestUseCaseProvider,
      Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider,
      Provider<UserRepo> userRepoProvider, Provider<NumberToStringMapper> numberToStringMapperProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserProfileUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<TextValidatorUseCase> textValidatorUseCaseProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    return new ChatViewModel_Factory(workManagerProvider, getChatInfoUseCaseProvider, getChatMessagesUseCaseProvider, answerCareRequestUseCaseProvider, messagesDomainToUiMapperProvider, userRepoProvider, numberToStringMapperProvider, canOpenUserProfileUseCaseProvider, analyticsProvider, uriManagerProvider, textValidatorUseCaseProvider, groupsApiProvider);
  }

  /**
   * Builds a ChatViewModel from values that are already resolved, with no providers involved. The
   * two boolean parameters sit side by side. Swapping isCareRequest and
   * calledFromNotificationCenter at a call site still compiles, but it passes each flag into the
   * wrong parameter.
   */
  public static ChatViewModel newInstance(String chatId, boolean isCareRequest,
      boolean calledFromNotificationCenter, WorkManager workManager,
      GetChatInfoUseCase getChatInfoUseCase, GetChatMessagesUseCase getChatMessagesUseCase,
      AnswerCareRequestUseCase answerCareRequestUseCase,
      MessagesDomainToUiMapper messagesDomainToUiMapper, UserRepo userRepo,
      NumberToStringMapper numberToStringMapper,
      CanOpenUserProfileUseCase canOpenUserProfileUseCase, AppAnalytics analytics,
      UriManager uriManager, TextValidatorUseCase textValidatorUseCase,
      GroupsApiNew groupsApi) {
    return new ChatViewModel(chatId, isCareRequest, calledFromNotificationCenter, workManager, getChatInfoUseCase, getChatMessagesUseCase, answerCareRequestUseCase, messagesDomainToUiMapper, userRepo, numberToStringMapper, canOpenUserProfileUseCase, analytics, uriManager, textValidatorUseCase, groupsApi);
  }
}
