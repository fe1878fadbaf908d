/*
 * Builds SearchCareResultsViewModel instances from five injected dependencies plus four search
 * inputs from the caller: a start time, an end time, a list of keyword strings and a notes string.
 * get resolves each Provider once per call and passes the results, with the caller's values, to
 * the static newInstance, which alone calls the constructor. Here the injected dependencies come
 * first and the caller's values last, mirroring this view model's constructor.
 * SearchCareResultsViewModel_Factory_Impl wraps this class to expose the
 * SearchCareResultsViewModel.Factory interface.
 */
package com.norsatia.ui.findcare.vm;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.usecase.SearchForPrivateCareUseCase;
import com.norsatia.usecase.SendCareRequestUseCase;
import com.norsatia.usecase.SendFriendshipRequestUseCase;

import java.util.List;

import javax.inject.Provider;

public final class SearchCareResultsViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SendCareRequestUseCase> sendCareRequestUseCaseProvider;

  private final Provider<SearchForPrivateCareUseCase> searchForPrivateCareUseCaseProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SendFriendshipRequestUseCase> sendFriendshipRequestUseCaseProvider;

  public SearchCareResultsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SendCareRequestUseCase> sendCareRequestUseCaseProvider,
      Provider<SearchForPrivateCareUseCase> searchForPrivateCareUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<SendFriendshipRequestUseCase> sendFriendshipRequestUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sendCareRequestUseCaseProvider = sendCareRequestUseCaseProvider;
    this.searchForPrivateCareUseCaseProvider = searchForPrivateCareUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sendFriendshipRequestUseCaseProvider = sendFriendshipRequestUseCaseProvider;
  }

  /**
   * The four arguments pass straight through. Nothing here checks that startTime precedes endTime,
   * and the keywords list is passed by reference, so the view model receives the caller's own list
   * object.
   */
  public SearchCareResultsViewModel get(long startTime, long endTime, List<String> keywords,
      String notes) {
    return newInstance(contextProvider.get(), sendCareRequestUseCaseProvider.get(), searchForPrivateCareUseCaseProvider.get(), analyticsProvider.get(), sendFriendshipRequestUseCaseProvider.get(), startTime, endTime, keywords, notes);
  }

  public static SearchCareResultsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SendCareRequestUseCase> sendCareRequestUseCaseProvider,
      Provider<SearchForPrivateCareUseCase> searchForPrivateCareUseCaseProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<SendFriendshipRequestUseCase> sendFriendshipRequestUseCaseProvider) {
    return new SearchCareResultsViewModel_Factory(contextProvider, sendCareRequestUseCaseProvider, searchForPrivateCareUseCaseProvider, analyticsProvider, sendFriendshipRequestUseCaseProvider);
  }

  /**
   * The parameter order must match the SearchCareResultsViewModel constructor. startTime and
   * endTime are both long, so swapping them at a call site would still compile.
   */
  public static SearchCareResultsViewModel newInstance(Context context,
      SendCareRequestUseCase sendCareRequestUseCase,
      SearchForPrivateCareUseCase searchForPrivateCareUseCase, AppAnalytics analytics,
      SendFriendshipRequestUseCase sendFriendshipRequestUseCase, long startTime, long endTime,
      List<String> keywords, String notes) {
    return new SearchCareResultsViewModel(context, sendCareRequestUseCase, searchForPrivateCareUseCase, analytics, sendFriendshipRequestUseCase, startTime, endTime, keywords, notes);
  }
}
