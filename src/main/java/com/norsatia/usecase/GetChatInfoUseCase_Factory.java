/*
 * Builds GetChatInfoUseCase for Dagger from a user repository and the groups API.
 */
package com.norsatia.usecase;

import com.norsatia.api.impls.GroupsApiNew;
import com.norsatia.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatInfoUseCase_Factory implements Factory<GetChatInfoUseCase> {
   private final Provider<UserRepo> userRepoProvider;
   private final Provider<GroupsApiNew> groupsApiProvider;

   public GetChatInfoUseCase_Factory(Provider<UserRepo> userRepoProvider, Provider<GroupsApiNew> groupsApiProvider) {
      this.userRepoProvider = userRepoProvider;
      this.groupsApiProvider = groupsApiProvider;
   }

   /**
    * Resolves both providers in argument order on each call and returns a new use case; nothing is
    * cached here.
    */
   public GetChatInfoUseCase get() {
      return newInstance(this.userRepoProvider.get(), this.groupsApiProvider.get());
   }

   public static GetChatInfoUseCase_Factory create(Provider<UserRepo> userRepoProvider, Provider<GroupsApiNew> groupsApiProvider) {
      return new GetChatInfoUseCase_Factory(userRepoProvider, groupsApiProvider);
   }

   /**
    * The parameter order, user repository then groups API, mirrors the use case constructor and
    * create().
    */
   public static GetChatInfoUseCase newInstance(UserRepo userRepo, GroupsApiNew groupsApi) {
      return new GetChatInfoUseCase(userRepo, groupsApi);
   }
}
