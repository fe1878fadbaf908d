/*
 * Builds AnswerPlaydateInvitationUseCase instances for Dagger by combining the accept and deny
 * invitation use cases. Each get() asks both providers for an instance and constructs a new answer
 * use case from them. As their own factories show, the accept use case depends on the karma check
 * and the playdates repository, and the deny use case depends on the playdates API.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerPlaydateInvitationUseCase_Factory implements Factory<AnswerPlaydateInvitationUseCase> {
   private final Provider<AcceptChildrenPlaydateInvitationUseCase> acceptChildrenPlaydateInvitationUseCaseProvider;
   private final Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider;

   public AnswerPlaydateInvitationUseCase_Factory(Provider<AcceptChildrenPlaydateInvitationUseCase> acceptChildrenPlaydateInvitationUseCaseProvider, Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider) {
      this.acceptChildrenPlaydateInvitationUseCaseProvider = acceptChildrenPlaydateInvitationUseCaseProvider;
      this.denyChildrenPlaydateInvitationUseCaseProvider = denyChildrenPlaydateInvitationUseCaseProvider;
   }

   public AnswerPlaydateInvitationUseCase get() {
      return newInstance(this.acceptChildrenPlaydateInvitationUseCaseProvider.get(), this.denyChildrenPlaydateInvitationUseCaseProvider.get());
   }

   public static AnswerPlaydateInvitationUseCase_Factory create(Provider<AcceptChildrenPlaydateInvitationUseCase> acceptChildrenPlaydateInvitationUseCaseProvider, Provider<DenyChildrenPlaydateInvitationUseCase> denyChildrenPlaydateInvitationUseCaseProvider) {
      return new AnswerPlaydateInvitationUseCase_Factory(acceptChildrenPlaydateInvitationUseCaseProvider, denyChildrenPlaydateInvitationUseCaseProvider);
   }

   /**
    * Accept comes before deny; the two parameters have different types, so swapping the arguments
    * would not compile.
    */
   public static AnswerPlaydateInvitationUseCase newInstance(AcceptChildrenPlaydateInvitationUseCase acceptInvitationUseCase, DenyChildrenPlaydateInvitationUseCase denyInvitationUseCase) {
      return new AnswerPlaydateInvitationUseCase(acceptInvitationUseCase, denyInvitationUseCase);
   }
}
