/*
 * Builds AcceptChildrenPlaydateInvitationUseCase instances for Dagger from two providers: a karma
 * check use case and the playdates repository. get() resolves both providers on every call and
 * passes them to newInstance in constructor order. Each use case built here therefore receives
 * whatever instances those providers return at that moment.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.PlaydatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptChildrenPlaydateInvitationUseCase_Factory implements Factory<AcceptChildrenPlaydateInvitationUseCase> {
   private final Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider;
   private final Provider<PlaydatesRepository> playdatesRepositoryProvider;

   public AcceptChildrenPlaydateInvitationUseCase_Factory(Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider, Provider<PlaydatesRepository> playdatesRepositoryProvider) {
      this.checkIfAllowedByKarmaUseCaseProvider = checkIfAllowedByKarmaUseCaseProvider;
      this.playdatesRepositoryProvider = playdatesRepositoryProvider;
   }

   public AcceptChildrenPlaydateInvitationUseCase get() {
      return newInstance(this.checkIfAllowedByKarmaUseCaseProvider.get(), this.playdatesRepositoryProvider.get());
   }

   public static AcceptChildrenPlaydateInvitationUseCase_Factory create(Provider<CheckIfAllowedByKarmaUseCase> checkIfAllowedByKarmaUseCaseProvider, Provider<PlaydatesRepository> playdatesRepositoryProvider) {
      return new AcceptChildrenPlaydateInvitationUseCase_Factory(checkIfAllowedByKarmaUseCaseProvider, playdatesRepositoryProvider);
   }

   /**
    * The argument order matches the use case's constructor, with the karma check first and the
    * repository second.
    */
   public static AcceptChildrenPlaydateInvitationUseCase newInstance(CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase, PlaydatesRepository repository) {
      return new AcceptChildrenPlaydateInvitationUseCase(checkIfAllowedByKarmaUseCase, repository);
   }
}
