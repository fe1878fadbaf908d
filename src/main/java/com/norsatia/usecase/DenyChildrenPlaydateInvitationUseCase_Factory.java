/*
 * Builds DenyChildrenPlaydateInvitationUseCase for Dagger from a provider of the playdates API.
 */
package com.norsatia.usecase;

import com.norsatia.api.impls.PlaydatesNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DenyChildrenPlaydateInvitationUseCase_Factory implements Factory<DenyChildrenPlaydateInvitationUseCase> {
   private final Provider<PlaydatesNewApi> playdatesApiProvider;

   public DenyChildrenPlaydateInvitationUseCase_Factory(Provider<PlaydatesNewApi> playdatesApiProvider) {
      this.playdatesApiProvider = playdatesApiProvider;
   }

   /**
    * Unlike the accept factory, which takes the playdates repository, this one injects the API
    * type directly. Each call resolves the API and returns a new use case.
    */
   public DenyChildrenPlaydateInvitationUseCase get() {
      return newInstance(this.playdatesApiProvider.get());
   }

   public static DenyChildrenPlaydateInvitationUseCase_Factory create(Provider<PlaydatesNewApi> playdatesApiProvider) {
      return new DenyChildrenPlaydateInvitationUseCase_Factory(playdatesApiProvider);
   }

   public static DenyChildrenPlaydateInvitationUseCase newInstance(PlaydatesNewApi api) {
      return new DenyChildrenPlaydateInvitationUseCase(api);
   }
}
